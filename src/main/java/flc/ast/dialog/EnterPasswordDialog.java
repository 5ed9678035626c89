/*
 * Bottom-anchored dialog that checks a typed password against the one saved in shared preferences
 * and notifies a listener when they match. The saved value is cached in mPassword at construction.
 * It is reloaded whenever the setup or security-question dialog opened from here is dismissed.
 * show() picks one of two paths: while the stored value equals the built-in default it opens the
 * setup dialog instead, and otherwise it shows itself, focuses the input and raises the keyboard.
 * Every check, whether started from the toggle icon or the keyboard's Done key, clears the input
 * afterwards.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.databinding.DialogEnterPasswordBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import xiangce.zhengli.qiaoyu.R;

public class EnterPasswordDialog extends BaseSmartDialog<DialogEnterPasswordBinding> {

    /**
     * Notified only after a matching entry, and only after this dialog has been dismissed.
     */
    private final PasswordCorrectListener mListener;
    /**
     * Cached copy of the stored password. Checks compare against this copy, not against
     * preferences directly.
     */
    private String mPassword;

    public EnterPasswordDialog(@NonNull Context context, PasswordCorrectListener listener) {
        super(context);
        mListener = listener;
        upDataPassword();
    }
    private void upDataPassword() {
        // Reads the "password" preference and falls back to the built-in default when none is
        // stored. show() treats that default as meaning no password has been set.
        mPassword = SPUtil.getString(getContext(), "password", "3033");
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_enter_password;
    }

    @Override
    public void initView(View view) {
        // Focus and keyboard requests wait until the dialog is actually showing. They are posted
        // to the root view's queue so they run after the show call has returned.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                /*获取焦点,唤起软键盘*/
                mDataBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        View v = mDataBinding.passwordInput;
                        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                            v.requestFocus();
                            // The receiver reacts to the outcome of this specific request. The
                            // forced toggle below is issued regardless of that outcome.
                            imm.showSoftInput(v, 0, new ResultReceiver(new Handler()) {
                                @Override
                                protected void onReceiveResult(int resultCode, Bundle resultData) {
                                    // show the keyboard again if the request left it hidden
                                    if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                                            || resultCode == InputMethodManager.RESULT_HIDDEN) {
                                        KeyboardUtils.toggleSoftInput();
                                    }
                                }
                            });
                            // A second keyboard request using a forced toggle, made independently
                            // of the showSoftInput result above.
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        }
                    }
                });

            }
        });
        // Closes without checking anything, so the listener is not called.
        mDataBinding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Opens the security-question dialog. When it closes, the password is reloaded so any
        // value stored from there is used for the next check.
        mDataBinding.tvPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnterSecurityDialog dialog = new EnterSecurityDialog(getContext());
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        upDataPassword();
                    }
                });
            }
        });

        // The toggle icon and the keyboard's Done action both run the same check.
        mDataBinding.toggleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPassword();
            }
        });


        mDataBinding.passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkPassword();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        // While the stored value is still the built-in default, this dialog is not shown at all.
        // The setup dialog opens instead, and its dismissal reloads the password so a later show()
        // can prompt for it.
        if ("3033".equals(mPassword)) {
            SettingPasswordDialog dialog = new SettingPasswordDialog(getContext());
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    upDataPassword();
                }
            });
        } else {
            super.show();
        }
    }

    private void checkPassword() {
        // Input is trimmed, so leading or trailing spaces are ignored when comparing.
        String password = mDataBinding.passwordInput.getText().toString().trim();
        // On a match the dialog closes first, then the listener runs.
        if (mPassword.equals(password)) {
            dismiss();
            if (mListener != null) {
                mListener.onCorrect();
            }
        } else {
            // On a mismatch the keyboard is hidden, a toast is shown and the dialog stays open.
            View v = mDataBinding.passwordInput;
            InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            ToastUtils.showShort(R.string.incorrect_password);

        }
        // The field is cleared after every attempt, right or wrong.
        mDataBinding.passwordInput.setText("");
    }

    /**
     * Implemented by the caller to continue once the password has been verified.
     */
    public interface PasswordCorrectListener {
        void onCorrect();
    }
}
