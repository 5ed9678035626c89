/*
 * Queries MediaStore's image table, its video table, or both, according to LoadMode, into one
 * list. It then sorts the merged list by date added, newest first. Each row becomes a
 * SelectMediaEntity holding the path, date added, type and, for videos, the duration.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import loader.MediaLoader;

/** Reads the device's images and/or videos from MediaStore, newest first. */
public class MediaScanner {

    public static List<SelectMediaEntity> loadMedia(Context context, MediaLoader.LoadMode mode) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // ALL runs both queries; PHOTO skips the video query and VIDEO skips the image query.
        if (mode != MediaLoader.LoadMode.VIDEO) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, list);
        }
        if (mode != MediaLoader.LoadMode.PHOTO) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, list);
        }
        // Each query is already newest first, but the two results are appended one after the
        // other, so the merged list is sorted again. The sort is stable, so on equal dates images
        // stay ahead of videos.
        Collections.sort(list, new Comparator<SelectMediaEntity>() {
            @Override
            public int compare(SelectMediaEntity a, SelectMediaEntity b) {
                return Integer.compare(b.getDateAdded(), a.getDateAdded());
            }
        });
        return list;
    }

    private static void query(Context context, Uri uri, MediaType.Type type, List<SelectMediaEntity> out) {
        boolean video = type == MediaType.Type.VIDEO;
        // The column order sets the indexes read below: 0 is DATA, 1 is DATE_ADDED, and 2 is
        // DURATION, for videos only.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor adds nothing to the list.
        if (cursor == null) return;
        try {
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                entity.setDateAdded(cursor.getInt(1));
                if (video) entity.setDuration(cursor.getLong(2));
                entity.setType(type);
                out.add(entity);
            }
        } finally {
            cursor.close();
        }
    }
}
