/*
 * Binds a SelectMediaEntity to a list item that shows a rounded thumbnail and a duration label.
 * setVariable stores the media and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * reads the path and duration from the media and loads the thumbnail through ImageBindingAdapter.
 * It then formats the duration through DurationBinder and hides the label when the duration is
 * zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

import adapter.DurationBinder;
import adapter.ImageBindingAdapter;

public class ItemPictureBindingImpl extends ItemPictureBinding {

  /**
   * All bits are set until the constructor's invalidateAll, so hasPendingBindings reports true
   * from creation.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RoundImageView mboundView0;
  @NonNull
  public final StkTextView mboundView2;

  public ItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Expects 3 bound views: the root FrameLayout at index 0, the thumbnail at 1 and the duration
    // text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // Accepts only variable id 3 with a SelectMediaEntity value. Other ids return false and leave
    // the flags untouched.
    if (3 == variableId) {
      this.mMedia = (SelectMediaEntity) variable;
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
      // Snapshot and reset happen together under the lock, so a change arriving mid-pass sets a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    String mediaPath = null;
    long mediaDuration = 0;
    int mediaDurationViewIntGone = 0;
    SelectMediaEntity media = mMedia;
    boolean mediaDurationEq0Int0 = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null media leaves the path null and the duration 0, so the label ends up hidden.
      if (media != null) {
        // read media.path
        mediaPath = media.getPath();
        // read media.duration
        mediaDuration = media.getDuration();
      }
      // read ((media.duration) == (0)) ? (true) : (false)
      mediaDurationEq0Int0 = ((mediaDuration) == (0L)) ? (true) : (false);
      if((dirtyFlags & 0x3L) != 0) {
        if(mediaDurationEq0Int0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // the duration label is hidden when the media has no duration
      mediaDurationViewIntGone = ((mediaDurationEq0Int0) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: a media with duration 15000 gives VISIBLE, and 15000 is passed to setDuration. A
    // duration of 0 gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.loadImage(this.mboundView0, mediaPath);
      DurationBinder.setDuration(this.mboundView2, mediaDuration);
      this.mboundView2.setVisibility(mediaDurationViewIntGone);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): mediaDurationEq0Int0 is false
      flag 3 (0x8L): mediaDurationEq0Int0 is true
    flag mapping end*/
}
