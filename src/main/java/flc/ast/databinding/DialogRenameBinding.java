/*
 * Holds the rename dialog's views: the title, the name input, and cancel and confirm buttons, each
 * stored once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRenameBinding extends ViewDataBinding {

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRenameTitle;

  /**
   * Alphabetical order. EditText is a TextView, so passing any of these four in the wrong slot can
   * still compile.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvCancel, TextView tvOk, TextView tvRenameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvRenameTitle = tvRenameTitle;
  }
}
