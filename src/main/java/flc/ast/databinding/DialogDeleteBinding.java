/*
 * Holds the delete dialog's cancel and confirm buttons and its prompt text. The fields are final
 * and set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {

  @NonNull
  public final StkTextView tvCancel;

  @NonNull
  public final TextView tvDeletePrompt;

  @NonNull
  public final StkTextView tvOk;

  /**
   * Arguments follow alphabetical field order: cancel, prompt, then ok.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView tvCancel, TextView tvDeletePrompt, StkTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDeletePrompt = tvDeletePrompt;
    this.tvOk = tvOk;
  }
}
