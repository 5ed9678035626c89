/*
 * Connects the photo details screen layout to its view fields. A static table maps fifteen view
 * ids to slots in an array, the data-binding runtime fills that array by walking the inflated
 * tree, and the private constructor passes each slot, cast to its widget type, to the parent
 * constructor. The layout binds no variables, so the dirty flags only record that a rebind is
 * pending: construction calls invalidateAll to set them and executeBindings clears them. Every
 * flag read and write happens under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.api.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPhotoDetailsBindingImpl extends ActivityPhotoDetailsBinding {

  /**
   * Maps each view resource id to its index in the bindings array. Index 0 is not listed; the
   * constructor reads it as the root LinearLayout. The event1Container id comes from the shared
   * library's resources and every other id comes from the app's own.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit set of pending rebind work. It starts at -1, with every bit set, so hasPendingBindings
   * reports true from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivAlbum, 2);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.flVideo, 3);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.videoView, 4);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivPlayStart, 5);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvDuration, 6);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.sbProgress, 7);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvPlayRight, 8);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.clBottom, 9);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.operation, 10);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvCollect, 11);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvEncryption, 12);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvShare, 13);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvDelete, 14);
    sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvEdit, 15);
  }

  public ActivityPhotoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 16 slots, one more than the highest index (15) in sViewsWithIds, so the root and
    // every mapped view fit; no include table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityPhotoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means no observable fields are watched. Each slot is cast to the
    // widget type expected at that id, so if a layout puts a different view type there, this
    // constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[9]
        , (StkEvent1Container) bindings[1]
        , (FrameLayout) bindings[3]
        , (RoundImageView) bindings[2]
        , (ImageView) bindings[5]
        , (Flow) bindings[10]
        , (RecyclerView) bindings[15]
        , (SeekBar) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (VideoView) bindings[4]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so the runtime can look it up from the view. It runs
    // after the super call, so every view field is already set.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind once the fields are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the synchronized block, so the lock is held only for the flag
    // write.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables; this returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are registered, so no field change ever triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated here. Clearing the flags under the lock is the entire rebind, and
    // hasPendingBindings then returns false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
