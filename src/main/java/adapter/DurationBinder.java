package adapter;

import android.widget.TextView;

import java.util.Locale;

/** Binding adapter: a media duration in milliseconds shown as mm:ss. */
public class DurationBinder {

    /**
     * Whole seconds, truncated: 125999 ms gives 125 s and shows "02:05".
     */
    public static void setDuration(TextView view, long durationMs) {
        long seconds = durationMs / 1000;
        view.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }
}
