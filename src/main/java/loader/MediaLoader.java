/*
 * LoadMode picks which MediaStore tables MediaScanner queries.
 */
package loader;

public class MediaLoader {

    public enum LoadMode {
        ALL, PHOTO, VIDEO
    }
}
