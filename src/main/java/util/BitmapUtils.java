package util;

import android.graphics.Bitmap;

/**
 * utilcode's {@code ImageUtils.isEmptyBitmap}, which ImageUtils keeps private.
 */
public class BitmapUtils {

    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
