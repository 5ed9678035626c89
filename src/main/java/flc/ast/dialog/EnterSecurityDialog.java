/*
 * Bottom-anchored dialog that shows the saved security question and checks the typed answer
 * against the saved one. A match opens SettingPasswordDialog so a new password can be set. The
 * answer is read from SPUtil under "answer" in the constructor, and the question is read under
 * "question" in initView. The confirm icon and the keyboard Done action both run resetPassword.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogEnterSecurityBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import xiangce.zhengli.qiaoyu.R;

public class EnterSecurityDialog extends BaseSmartDialog<DialogEnterSecurityBinding> {

    /**
     * Read once when the dialog is built, so an answer saved while this dialog is open is not
     * seen. A fixed default is used when none has been saved.
     */
    private final String mSecurityAnswer;

    public EnterSecurityDialog(@NonNull Context context) {
        super(context);
        mSecurityAnswer = SPUtil.getString(context, "answer", "3033");
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM ;
    }

    private void resetPassword() {
        // The input is trimmed, then compared exactly and case-sensitively. For example, " Blue "
        // matches a stored "Blue", but "blue" does not.
        String answer = mDataBinding.etAnswer.getText().toString().trim();
        if (mSecurityAnswer.equals(answer)) {
            SettingPasswordDialog dialog = new SettingPasswordDialog(getContext());
            dialog.show();
            // Whether the password dialog saves or is closed, its dismissal also dismisses this
            // dialog, so the user leaves both together.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismiss();
                }
            });
        } else {
            ToastUtils.showShort(R.string.incorrect_security);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_enter_security;
    }

    @Override
    public void initView(View view) {
        String question = SPUtil.getString(getContext(), "question", "");
        mDataBinding.tvSecurityQuestion.setText(question);

        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.ivDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });

        mDataBinding.etAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes Done. Any other editor action is passed on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    resetPassword();
                    return true;
                }
                return false;
            }
        });
    }

}
