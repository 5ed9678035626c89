package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemSelectHeadBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ItemSelectHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
