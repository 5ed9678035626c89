/*
 * Builds that binding. Four view ids map to slots 1 to 4, the runtime fills a five-slot array by
 * walking the inflated tree, and the private constructor casts each slot into the parent's fields.
 * Only the root LinearLayout at slot 0 has its tag cleared. With no variables, the dirty flags
 * track only a pending rebind, set by invalidateAll during construction and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

import xiangce.zhengli.qiaoyu.R;

public class ActivitySubPuzzleBindingImpl extends ActivitySubPuzzleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction onward.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
    sViewsWithIds.put(R.id.puzzleView, 3);
    sViewsWithIds.put(R.id.recycleView, 4);
  }

  public ActivitySubPuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the mapped ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivitySubPuzzleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order is event1Container, puzzleView, recycleView, tbTitle, so the slots go 2,
    // 3, 4, then 1.
    super(bindingComponent, root, 0
        , (StkEvent1Container) bindings[2]
        , (PuzzleView) bindings[3]
        , (RecyclerView) bindings[4]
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
    // Requested outside the lock, after the flag is set.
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
