/*
 * Declares a header-row binding that holds two views, a StkTextView and a TextView named
 * tvItemTime. It has no bindable variables, so callers set the content of both views directly
 * through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemSelectHeadBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView ivIsSelectAll;

  @NonNull
  public final TextView tvItemTime;

  public ItemSelectHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView ivIsSelectAll, TextView tvItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsSelectAll = ivIsSelectAll;
    this.tvItemTime = tvItemTime;
  }
}
