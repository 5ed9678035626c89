/*
 * Deletes the rows of the given MediaStore table whose DATA column equals the path exactly. The
 * path is bound as a selection argument.
 */
package media;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/** Removes a file's entry from MediaStore. */
public class MediaStoreUtils {

    public static void deleteMedia(String path, Context context, Uri contentUri) {
        context.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
    }
}
