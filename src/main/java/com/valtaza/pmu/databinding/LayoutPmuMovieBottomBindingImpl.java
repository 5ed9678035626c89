/*
 * Concrete binding for the bottom bar layout: mapBindings fills seven slots, with the root
 * MovieBottomView at 0 and the six icon and label views at 1 to 6, and the constructor casts them
 * into the parent. With no variables or observed fields, a rebind only clears the single dirty
 * flag.
 */
package com.valtaza.pmu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.valtaza.pmu.view.MovieBottomView;

import xiangce.zhengli.qiaoyu.R;

public class LayoutPmuMovieBottomBindingImpl extends LayoutPmuMovieBottomBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map in pairs by panel: filter icon and label to 1 and 2, transfer to 3 and 4, music to 5
    // and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFilter, 1);
    sViewsWithIds.put(R.id.tvFilter, 2);
    sViewsWithIds.put(R.id.ivTransfer, 3);
    sViewsWithIds.put(R.id.tvTransfer, 4);
    sViewsWithIds.put(R.id.ivMusic, 5);
    sViewsWithIds.put(R.id.tvMusic, 6);
  }

  public LayoutPmuMovieBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LayoutPmuMovieBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent lists icons as filter, music, transfer, so the slots passed are 1, 5, 3, and the
    // labels likewise take 2, 6, 4.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[5]
      , (AppCompatImageView) bindings[3]
      , (MovieBottomView) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      );
    // Slot 0 is the root, which is why the MovieBottomView is the root view.
    this.movieBottomView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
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
    // Nothing is observed, so every change notification is reported as unhandled.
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
