/* Stand-in for the maker's stark framework (not public): TimeUtil, Chinese dates ("2024年", "2024年05月01日") and "mm:ss" durations. */
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getCnYyyy(long millis) {
        return format(millis, "yyyy年");
    }

    public static String getCnYmd(long millis) {
        return format(millis, "yyyy年MM月dd日");
    }

    /** A duration in milliseconds as minutes:seconds. */
    public static String getMmss(long durationMs) {
        long seconds = durationMs / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
