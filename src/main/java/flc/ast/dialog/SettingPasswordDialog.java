/*
 * Bottom-anchored dialog that collects a new six-character password, its confirmation, a security
 * question and an answer. It saves them to SPUtil under "password", "question" and "answer", the
 * keys EnterSecurityDialog reads back. The user picks a question by tapping its text, which cycles
 * through a string array while currentIndex tracks the position. The confirm icon and Done on the
 * answer field both run save. save checks for empty fields, then the length, then whether the two
 * passwords match, and stops with a toast at the first failure.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSettingPasswordBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import xiangce.zhengli.qiaoyu.R;

public class SettingPasswordDialog extends BaseSmartDialog<DialogSettingPasswordBinding> {
    /**
     * Index of the shown question. It starts at 0 to match the first entry set in initView.
     */
    private int currentIndex=0;

    public SettingPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_password;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.ivDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        mDataBinding.etAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    save();
                    return true;
                }
                return false;
            }
        });
        // 初始化安全问题选择器
        final String[] securityQuestions = getContext().getResources().getStringArray(R.array.select_security_question);
        // The array needs at least one entry, or indexing [0] throws.
        mDataBinding.tvSecurityQuestion.setText(securityQuestions[0]);

        mDataBinding.tvSecurityQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around. With 4 questions, a tap at index 3 goes back to 0.
                currentIndex = (currentIndex + 1) % securityQuestions.length;
                mDataBinding.tvSecurityQuestion.setText(securityQuestions[currentIndex]);
            }
        });
    }

    private void save() {
        // 基本验证
        TextView[] textViewList = new TextView[]{
                mDataBinding.etInputPwd,
                mDataBinding.etInputConfirmPwd,
                mDataBinding.etAnswer
        };

        // Fields are checked in list order, and the hint of the first empty one is shown as the
        // message.
        for (TextView text : textViewList) {
            String value = text.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShort(text.getHint().toString());
                return;
            }
        }

        String password = mDataBinding.etInputPwd.getText().toString().trim();
        // Only the trimmed length is checked, so "abc123" passes as well as "123456".
        if (password.length() != 6) {
            ToastUtils.showShort(R.string.please_enter_a_six_digit_password);
            return;
        }

        String confirmPwd = mDataBinding.etInputConfirmPwd.getText().toString().trim();
        // The stored question is the displayed text itself, not its index.
        String question = mDataBinding.tvSecurityQuestion.getText().toString();
        String answer = mDataBinding.etAnswer.getText().toString().trim();

        if (password.equals(confirmPwd)) {
            // This dialog is dismissed before the values are written, and the writes still finish
            // in this call. They overwrite any earlier values. On a mismatch, the dialog stays
            // open.
            dismiss();
            SPUtil.putString(getContext(), "password", password);
            SPUtil.putString(getContext(), "question", question);
            SPUtil.putString(getContext(), "answer", answer);


        } else {
            ToastUtils.showShort(R.string.the_two_passwords_are_inconsistent);

        }
    }
}
