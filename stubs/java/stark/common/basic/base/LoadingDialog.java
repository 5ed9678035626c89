/* Stand-in for the maker's stark framework (not public): the loading dialog (spinner and message) behind showDialog(String). */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private final TextView mText;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        box.addView(mText);
        setContentView(box);
    }

    /** Shows the dialog, or only changes its message when it is already showing. */
    public void show(String msg) {
        mText.setText(msg);
        if (!isShowing()) {
            show();
        }
    }
}
