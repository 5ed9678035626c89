/*
 * Shows a File as a rounded thumbnail plus a duration label inside a FrameLayout item. setVariable
 * stores the file under dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the
 * path and asks MediaUtil.getDuration for its duration. It then loads the thumbnail, sets the
 * label's visibility and formats the duration through DurationBinder. The duration is looked up
 * from the path on every pass that has a dirty bit, rather than read from the bound object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

import adapter.DurationBinder;
import adapter.ImageBindingAdapter;

public class ItemRecycleBinBindingImpl extends ItemRecycleBinBinding {

  /**
   * All ones until the constructor's invalidateAll sets the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RoundImageView mboundView0;
  @NonNull
  public final StkTextView mboundView2;

  public ItemRecycleBinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 3 views: the root FrameLayout at index 0, the thumbnail at 1 and the duration text at
    // 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemRecycleBinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RoundImageView) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView2 = (StkTextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Only id 3 is taken, and other ids return false. The value must be a File or the cast throws.
    if (3 == variableId) {
      this.mFile = (File) variable;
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
      // Taken and reset under the lock, so an update during this pass is kept for the next one.
      mDirtyFlags = 0;
    }
    String filePath = null;
    long fileDuration = 0;
    File file = mFile;
    int fileDurationInt0ViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      if (file != null) {
        // read file.path
        filePath = file.getPath();
      }

      // read the media duration of file.path
      fileDuration = MediaUtil.getDuration(filePath);
      // the duration label is hidden when the media has no duration
      fileDurationInt0ViewGONEViewVISIBLE = ((fileDuration) == (0)) ? (View.GONE) : (View.VISIBLE);
    }
    // Example: a path whose duration comes back as 0 gets GONE. Any other value, such as 30000,
    // gets VISIBLE and is passed to setDuration.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.loadImage(this.mboundView0, filePath);
      this.mboundView2.setVisibility(fileDurationInt0ViewGONEViewVISIBLE);
      DurationBinder.setDuration(this.mboundView2, fileDuration);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): file
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
