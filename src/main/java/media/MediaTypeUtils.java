/*
 * Classifies a path by its lower-cased extension, checked against fixed image and video lists. A
 * path in neither list, or with no extension, counts as neither.
 */
package media;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Image or video, by the file's extension. */
public class MediaTypeUtils {

    private static final List<String> IMAGE_EXTS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final List<String> VIDEO_EXTS = Arrays.asList("mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "m4v", "flv", "ts", "mpg", "mpeg", "wmv");

    public static boolean isImage(String path) {
        return IMAGE_EXTS.contains(extension(path));
    }

    public static boolean isVideo(String path) {
        return VIDEO_EXTS.contains(extension(path));
    }

    private static String extension(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so "/a.b/c" has no extension;
        // "/x/P.JPG" gives "jpg".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
