/*
 * Builds the binding for that layout. Three view ids map to slots 1 to 3, the runtime fills a
 * four-slot array from the inflated tree, and the private constructor casts the slots into the
 * parent's fields. The root LinearLayout at slot 0 only has its tag cleared. No variables are
 * bound, so the dirty flags only mark a pending rebind, from invalidateAll at construction until
 * executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

import xiangce.zhengli.qiaoyu.R;

public class ActivitySubPinctBindingImpl extends ActivitySubPinctBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starting at -1 keeps a rebind pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
    sViewsWithIds.put(R.id.scaleImgView, 3);
  }

  public ActivitySubPinctBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySubPinctBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order: 2 for event1Container, 3 for scaleImgView and 1
    // for tbTitle.
    super(bindingComponent, root, 0
        , (StkEvent1Container) bindings[2]
        , (SubsamplingScaleImageView) bindings[3]
        , (TitleView) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The flag write happens under the lock; the rebind request happens after the lock is
    // released.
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
