/*
 * Links the selection screen layout to its binding fields and accepts one variable, a click
 * listener. Six view ids map to slots 1 to 6 of a seven-slot array that the runtime fills, and the
 * private constructor casts those slots into the parent's parameters. setVariable stores the
 * listener for id 1 and rejects any other id. The dirty flags only record that a rebind is
 * pending; construction sets them and executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, so a rebind is pending before the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvSelect, 2);
    sViewsWithIds.put(R.id.event5Container, 3);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvSelected, 4);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvBottom, 5);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivOK, 6);
  }

  public ActivitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at index 0 and the six mapped ids at indexes 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, mapped to tvSelected, is passed last, after the lists at slots 5 and 2.
    super(bindingComponent, root, 0
        , (StkEvent1Container) bindings[1]
        , (StkEvent5Container) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (RecyclerView) bindings[5]
        , (StkRecycleView) bindings[2]
        , (TextView) bindings[4]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2 here, where the variable-free bindings use 0x1; setVariable does not change
      // the flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Example: setVariable(1, listener) stores the listener and returns true. setVariable(2, x)
      // leaves the field unchanged and returns false, which tells the caller that this binding
      // does not know that id. A value with id 1 that is not an OnClickListener fails the cast
      // with ClassCastException.
      if (1 == variableId) {
        clickListener = (android.view.View.OnClickListener) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
