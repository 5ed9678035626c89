/*
 * Concrete binding for the fragment layout, with seven binding slots: 0 the root, 1 the frame that
 * holds the include, 2 the included bottom bar binding, and 3 to 6 the container, texture view and
 * two stubs. The included binding is watched as local field 0, and the binding is dirty whenever
 * it or that child is dirty. executeBindings clears the flags and then runs the child and any stub
 * that has already been inflated.
 */
package com.valtaza.pmu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.photomovie.render.GLTextureView;

import xiangce.zhengli.qiaoyu.R;

public class FragmentPmuPhotoMovieBindingImpl extends FragmentPmuPhotoMovieBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes marks slot 1 as the parent of the bottom bar include, whose binding is stored in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_pmu_movie_bottom"},
        new int[] {2},
        new int[] {R.layout.layout_pmu_movie_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlEv1Container, 3);
    sViewsWithIds.put(R.id.glTextureView, 4);
    sViewsWithIds.put(R.id.stubFilter, 5);
    sViewsWithIds.put(R.id.stubTransfer, 6);
  }

  public FragmentPmuPhotoMovieBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the included bottom bar binding, is observed as field 0.
    super(bindingComponent, root, 1
      , (GLTextureView) bindings[4]
      , (LayoutPmuMovieBottomBinding) bindings[2]
      , (RelativeLayout) bindings[3]
      , new ViewStubProxy((ViewStub) bindings[5])
      , new ViewStubProxy((ViewStub) bindings[6])
      );
    // Links the child binding to this one so its changes reach onFieldChange.
    setContainedBinding(this.layoutMovieBottom);
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Lets the stubs attach their binding to this one once they are inflated.
    this.stubFilter.setContainingBinding(this);
    this.stubTransfer.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, and the child is invalidated along with it.
        mDirtyFlags = 0x2L;
    }
    layoutMovieBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work counts as pending here too.
    if (layoutMovieBottom.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout follows the same lifecycle owner.
    layoutMovieBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bottom bar binding; any other id is reported as unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMovieBottom((LayoutPmuMovieBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMovieBottom(LayoutPmuMovieBottomBinding LayoutMovieBottom, int fieldId) {
    // field id 0 marks a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records that the included binding changed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutMovieBottom);
    // A stub that has not been inflated has no binding yet and is skipped.
    if (this.stubFilter.getBinding() != null) {
        executeBindingsOn(stubFilter.getBinding());
    }
    if (this.stubTransfer.getBinding() != null) {
        executeBindingsOn(stubTransfer.getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutMovieBottom
      flag 1 (0x2L): null
    flag mapping end*/
}
