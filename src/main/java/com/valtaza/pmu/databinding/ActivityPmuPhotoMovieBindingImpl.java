/*
 * Concrete binding for the activity layout: mapBindings gathers the root and the two views with
 * ids into a three-slot array, which the constructor casts and passes to the abstract parent. The
 * layout has no variables or observed fields, so binding only clears the single dirty flag.
 */
package com.valtaza.pmu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import stark.common.api.R;

public class ActivityPmuPhotoMovieBindingImpl extends ActivityPmuPhotoMovieBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout; the title bar id comes from the stark.common.api R class
    // and the container id from the app's R class.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.fragmentContainer, 2);
  }

  public ActivityPmuPhotoMovieBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[2]
      , (TitleBar) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always returns true, whatever the variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
