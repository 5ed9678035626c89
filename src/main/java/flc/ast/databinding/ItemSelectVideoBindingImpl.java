/*
 * Binds a video item of the picker: the number goes to the text of ivSelect, and the media's path
 * and duration go to the thumbnail (mboundView1) and to the mm:ss text (mboundView3). setVariable
 * records a dirty bit per variable and requests a rebind. executeBindings then updates only the
 * views whose bits, or the invalidate-all bit, are set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

import adapter.ImageBindingAdapter;

import adapter.DurationBinder;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

  /**
   * Starts with every bit set, so the first pass binds all three views.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RoundImageView mboundView1;
  @NonNull
  public final StkTextView mboundView3;

  public ItemSelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots filled from binding tags (no id map): root, thumbnail, ivSelect and the duration
    // text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.ivSelect.setTag(null);
    this.mboundView1 = (RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (StkTextView) bindings[3];
    this.mboundView3.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets only the invalidate-all bit and requests a rebind, which replaces the initial all-ones
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 2 is the number and id 4 is the media. Any other id is not stored and returns false.
    if (2 == variableId) {
      this.mNumber = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else if (4 == variableId) {
      this.mMedia = (SelectMediaEntity) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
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
    // The flags are read and cleared under the lock, so a setVariable() made during binding sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String number = mNumber;
    SelectMediaEntity media = mMedia;
    String mediaPath = null;
    // Stays 0 when media is null, so the duration text then reads 00:00.
    long mediaDuration = 0;

    // A media change reads both path and duration in one pass. For example, 125000 ms becomes 125
    // s, which setDuration shows as 02:05.
    if ((dirtyFlags & 0x6L) != 0) {
      if (media != null) {
        // read media.path
        mediaPath = media.getPath();
        // read media.duration
        mediaDuration = media.getDuration();
      }
    }
    // Mask 0x5 means number or invalidate-all, so a number-only change leaves the thumbnail and
    // the duration untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.ivSelect, number);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The thumbnail and the duration share mask 0x6, so both are refreshed together whenever the
      // media changes.
      ImageBindingAdapter.loadImage(this.mboundView1, mediaPath);
      DurationBinder.setDuration(this.mboundView3, mediaDuration);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): number
      flag 1 (0x2L): media
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
