/*
 * Shows a MusicAlbum's title in the TextView at binding index 1. setVariable and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the lock and updates the text if any bit was set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bean.MusicAlbum;

public class ItemMusicAlbumMusicBindingImpl extends ItemMusicAlbumMusicBinding {

  /**
   * Bit 0x1 marks a new album and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the starting -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final TextView mboundView1;

  public ItemMusicAlbumMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers two views: index 0 is the LinearLayout root and index 1 is the title
    // TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemMusicAlbumMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Only id 3 is accepted; any other id returns false and leaves the album and flags unchanged.
    if (3 == variableId) {
      this.mMusicAlbum = (MusicAlbum) variable;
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
      // Clearing the flags inside the lock lets a setVariable made during this pass set fresh bits
      // that trigger its own rebind.
      mDirtyFlags = 0;
    }
    String musicAlbumTitle = null;
    MusicAlbum musicAlbum = mMusicAlbum;

    if ((dirtyFlags & 0x3L) != 0) {

      if (musicAlbum != null) {
        // read musicAlbum.title
        musicAlbumTitle = musicAlbum.title;
      }
    }
    // Mask 0x3 covers both bits, so a full invalidation also refreshes the text; a null album
    // leaves the title null, and null is what setText receives.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, musicAlbumTitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): musicAlbum
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
