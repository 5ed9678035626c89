/*
 * Holds the set-password dialog's views: password and confirmation inputs, a security question
 * with its answer input, and close and confirm icons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etInputConfirmPwd;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetermine;

  @NonNull
  public final TextView tvSecurityQuestion;

  /**
   * Alphabetical order puts etAnswer, etInputConfirmPwd and etInputPwd next to each other.
   * Swapping the two password inputs compiles and would silently exchange which one counts as the
   * confirmation.
   */
  public DialogSettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, EditText etInputConfirmPwd, EditText etInputPwd, ImageView ivClose,
      ImageView ivDetermine, TextView tvSecurityQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.etInputConfirmPwd = etInputConfirmPwd;
    this.etInputPwd = etInputPwd;
    this.ivClose = ivClose;
    this.ivDetermine = ivDetermine;
    this.tvSecurityQuestion = tvSecurityQuestion;
  }
}
