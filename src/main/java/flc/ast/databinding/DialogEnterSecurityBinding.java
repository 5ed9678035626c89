/*
 * Holds the security question dialog's views: the question text, the answer input, and close and
 * confirm icons. Subclasses supply them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterSecurityBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetermine;

  @NonNull
  public final TextView tvSecurityQuestion;

  /**
   * Alphabetical order: answer, close, confirm, question; the two ImageViews are adjacent and
   * would swap without a compile error.
   */
  public DialogEnterSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, ImageView ivClose, ImageView ivDetermine, TextView tvSecurityQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.ivClose = ivClose;
    this.ivDetermine = ivDetermine;
    this.tvSecurityQuestion = tvSecurityQuestion;
  }
}
