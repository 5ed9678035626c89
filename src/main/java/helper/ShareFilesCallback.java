/*
 * Turns file paths into Uris on the background side, then puts them into the caller's intent as
 * EXTRA_STREAM and starts a chooser titled "Share to". The intent's action and type stay as the
 * caller set them.
 */
package helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Shares several files: their Uris are made in the background, then the intent (ACTION_SEND_MULTIPLE) goes to
 * the chooser with them.
 */
public class ShareFilesCallback implements RxUtil.Callback<ArrayList<Uri>> {
    private final List<String> mFilePaths;
    private final Intent mIntent;
    private final Context mContext;

    public ShareFilesCallback(List<String> filePaths, Intent intent, Context context) {
        mFilePaths = filePaths;
        mIntent = intent;
        mContext = context;
    }

    @Override
    public void doBackground(ObservableEmitter<ArrayList<Uri>> emitter) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : mFilePaths) {
            File file = FileUtils.getFileByPath(path);
            // Paths whose file is missing are skipped, so the list can be shorter than mFilePaths,
            // or empty.
            if (file != null && file.exists()) {
                uris.add(UriUtils.file2Uri(file));
            }
        }
        // Emits a single list, whether empty or not.
        emitter.onNext(uris);
    }

    @Override
    public void accept(ArrayList<Uri> uris) {
        // Replaces any EXTRA_STREAM that is already on the intent.
        mIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        mContext.startActivity(Intent.createChooser(mIntent, "Share to"));
    }
}
