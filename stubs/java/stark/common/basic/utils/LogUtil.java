/* Stand-in for the maker's stark framework (not public): LogUtil, error lines to logcat. */
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        Log.e(TAG, sb.toString());
    }
}
