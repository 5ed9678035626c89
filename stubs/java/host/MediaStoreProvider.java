/* Stand-in for Android's MediaStore provider (authority "media"), absent under Robolectric: images
   and video rows in an in-memory SQLite database over real files; query, insert, update, delete (the
   files go too, as on a device) and openFile. Tests and the start command register it with
   Robolectric.setupContentProvider(MediaStoreProvider.class, "media"). */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
            + " title TEXT, mime_type TEXT, relative_path TEXT, bucket_display_name TEXT, _size INTEGER, width INTEGER,"
            + " height INTEGER, orientation INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
            + " duration INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0)";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images " + COLUMNS);
        db.execSQL("CREATE TABLE video " + COLUMNS);
        return true;
    }

    /** content://media/{volume}/{images|video}/media[/id] */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Only the images and video collections are routed, so any other MediaStore URI, such as
        // audio, downloads or files, throws IllegalArgumentException here, while the platform
        // provider serves them.
        if (segments.size() < 3 || !"media".equals(segments.get(2))
                || !("images".equals(segments.get(1)) || "video".equals(segments.get(1)))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return segments.get(1);
    }

    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 4) return selection;
        String byId = "_id=" + ContentUris.parseId(uri);
        return selection == null ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        String table = table(uri);
        if (uri.getPathSegments().size() < 4) return "vnd.android.cursor.dir/" + ("video".equals(table) ? "video" : "image");
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        boolean video = "video".equals(table);
        ContentValues v = new ContentValues(values);
        String name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) name = System.currentTimeMillis() + (video ? ".mp4" : ".jpg");
        if (!v.containsKey(MediaStore.MediaColumns.DATA)) {
            String relativePath = v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (relativePath == null) relativePath = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
            int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
            File target = new File(dir, name);
            // like the system's provider, a name already taken gets a number
            for (int n = 1; target.exists(); n++) {
                target = new File(dir, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            }
            v.put(MediaStore.MediaColumns.DATA, target.getPath());
        }
        File file = new File(v.getAsString(MediaStore.MediaColumns.DATA));
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        if (!v.containsKey(MediaStore.MediaColumns.MIME_TYPE)) v.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/*" : "image/*");
        long now = System.currentTimeMillis() / 1000;
        if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) v.put(MediaStore.MediaColumns.DATE_ADDED, now);
        if (!v.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) {
            v.put(MediaStore.MediaColumns.DATE_MODIFIED, file.exists() ? file.lastModified() / 1000 : now);
        }
        if (file.exists()) v.put(MediaStore.MediaColumns.SIZE, file.length());
        // No change notification is sent after an insert, update or delete, so ContentObservers
        // watching media URIs get no callbacks in this stub, unlike the platform provider, which
        // notifies them.
        long id = db.insert(table, null, v);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only the row changes here: a new display name, relative path or _data leaves the file
        // where it is, unlike the platform provider, which moves the file to match.
        return db.update(table(uri), values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            while (c.moveToNext()) {
                if (c.getString(0) != null) new File(c.getString(0)).delete();
            }
        }
        return db.delete(table(uri), where(uri, selection), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c.moveToFirst()) path = c.getString(0);
        }
        if (path == null) throw new FileNotFoundException("No media for " + uri);
        File file = new File(path);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Test/start helper: a real media file in the public Pictures (image) or Movies (video, by its extension)
     *  folder, registered with the given date added (seconds; also the file's last-modified time). */
    public static Uri addMedia(Context context, String fileName, long dateAddedSeconds, long durationMs) throws IOException {
        boolean video = fileName.matches("(?i).*\\.(mp4|3gp|mkv|webm|mov|avi)");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAddedSeconds);
        values.put(MediaStore.MediaColumns.DURATION, durationMs);
        Uri uri = context.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            if (video) {
                os.write(new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'});
            } else {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            new File(c.getString(0)).setLastModified(dateAddedSeconds * 1000);
        }
        return uri;
    }
}
