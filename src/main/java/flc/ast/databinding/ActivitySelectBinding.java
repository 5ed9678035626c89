/*
 * Abstract base for the selection screen binding. It keeps final references to two event
 * containers, an image view and two lists, plus a bindable click listener field that the generated
 * subclass fills through setVariable. The constructor passes the component, root and local field
 * count to ViewDataBinding before storing the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelectBinding extends ViewDataBinding {

  /**
   * Not final and not set by the constructor; it stays null until setVariable receives a value for
   * it.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final AppCompatImageView ivOK;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final StkRecycleView rvSelect;

  /**
   * Views arrive already resolved and cast by the generated subclass, in this parameter order.
   */
  public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView ivOK,
      RecyclerView rvBottom, StkRecycleView rvSelect, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivOK = ivOK;
    this.rvBottom = rvBottom;
    this.rvSelect = rvSelect;
  }
}
