/*
 * Abstract base for a dialog binding with an edit text, two image views and a prompt text view.
 * The generated subclass finds these views in the layout, and this constructor forwards the
 * component, root and local field count to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView toggleIcon;

  @NonNull
  public final TextView tvPrompt;

  public DialogEnterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText passwordInput, AppCompatImageView leftIcon,
      AppCompatImageView toggleIcon, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.leftIcon = leftIcon;
    this.toggleIcon = toggleIcon;
    this.tvPrompt = tvPrompt;
  }
}
