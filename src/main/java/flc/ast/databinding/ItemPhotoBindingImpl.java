/*
 * Binds a path string to a RoundImageView by handing it to ImageBindingAdapter.loadImage.
 * setVariable and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits under the lock before it loads the image.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

import adapter.ImageBindingAdapter;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RoundImageView mboundView0;

  public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Of the two mapped views, index 0 is the FrameLayout root and index 1 is the image view; the
    // constructor clears the tags on both.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RoundImageView) bindings[1];
    this.mboundView0.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Variable id 3 is the path; any other id is refused with false.
    if (3 == variableId) {
      this.mPath = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are reset while locked, so an update made during this pass schedules another
      // rebind instead of being lost.
      mDirtyFlags = 0;
    }
    String path = mPath;

    // Either a new path (0x1) or a full invalidation (0x2) reloads the image, and this happens
    // even when the path is null.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.loadImage(this.mboundView0, path);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): path
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
