/* Stand-in for the maker's stark framework (not public): WorkPathUtil, new file paths for pictures and videos under the app's files folder. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {

    private static String newPath(String name, String extension) {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        return new File(dir, name + extension).getPath();
    }

    public static String generateJpgFilePath() {
        return newPath(String.valueOf(System.currentTimeMillis()), ".jpg");
    }

    public static String generateVideoFilePath(String name) {
        return newPath(name == null ? String.valueOf(System.currentTimeMillis()) : name, ".mp4");
    }
}
