/* Stand-in for the maker's stark framework (not public): IntentUtil, the intents to pick an audio file and to share an image or a video. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class IntentUtil {

    public static void pickAudio(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void shareImage(Context context, String title, String path) {
        share(context, title, path, "image/*");
    }

    public static void shareVideo(Context context, String path) {
        share(context, "", path, "video/*");
    }

    private static void share(Context context, String title, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
