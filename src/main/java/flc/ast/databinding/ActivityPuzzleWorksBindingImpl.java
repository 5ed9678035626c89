/*
 * Fills the puzzle works binding from the inflated layout. Four view ids map to array slots 2 to
 * 5, the runtime fills a six-slot array, and the private constructor casts the slots and passes
 * them to the parent. Slots 0 and 1, the root LinearLayout and a FrameLayout with no mapped id,
 * only have their tags cleared. With no variables, the dirty flags only mark a pending rebind, set
 * by invalidateAll at construction and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import xiangce.zhengli.qiaoyu.R;

public class ActivityPuzzleWorksBindingImpl extends ActivityPuzzleWorksBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, so a rebind is pending from construction until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noData, 2);
    sViewsWithIds.put(stark.common.api.R.id.event1Container, 3);
    sViewsWithIds.put(R.id.rvMyWorks, 4);
    sViewsWithIds.put(stark.common.api.R.id.event5Container, 5);
  }

  public ActivityPuzzleWorksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover indexes 0 through 5: the two unmapped views plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityPuzzleWorksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: slots 3, 5, 2 and 4 go to the parent's
    // event1Container, event5Container, noData and rvMyWorks parameters in that order.
    super(bindingComponent, root, 0
        , (StkEvent1Container) bindings[3]
        , (StkEvent5Container) bindings[5]
        , (View) bindings[2]
        , (StkRecycleView) bindings[4]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Set after the super call, so every view field exists when the binding is attached to the
    // root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is written under the lock and the rebind is requested after the lock is released.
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
