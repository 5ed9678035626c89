/* Stand-in for the maker's stark framework (not public): GeneralEvtDialog, a dialog with a title, a content text, a cancel and a right (confirm) button. */
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class GeneralEvtDialog {

    private GeneralEvtDialog() {
    }

    public static class Builder {
        private final Activity mActivity;
        private String mTitle;
        private String mContent;
        private View.OnClickListener mRightBtnListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightBtnListener = listener;
            return this;
        }

        public AlertDialog build() {
            final AlertDialog dialog = new AlertDialog.Builder(mActivity)
                    .setTitle(mTitle)
                    .setMessage(mContent)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (mRightBtnListener != null) {
                                mRightBtnListener.onClick(v);
                            }
                        }
                    });
                }
            });
            return dialog;
        }
    }
}
