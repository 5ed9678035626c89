/*
 * Binds the rename dialog's layout, which has no binding variables. The constructor finds the four
 * views by id and hands them to DialogRenameBinding. invalidateAll, hasPendingBindings and
 * executeBindings only keep the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xiangce.zhengli.qiaoyu.R;

public class DialogRenameBindingImpl extends DialogRenameBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * All bits set at first; invalidateAll in the constructor sets it to 1 until executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow layout order: title 1, input 2, cancel 3, ok 4.
    sViewsWithIds.put(R.id.tvRenameTitle, 1);
    sViewsWithIds.put(R.id.etName, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.tvOk, 4);
  }

  public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 for the root, slots 1 to 4 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots to the base's alphabetical parameters: etName from 2, tvCancel 3, tvOk 4,
    // tvRenameTitle 1.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Makes the first frame call executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock that hasPendingBindings and executeBindings also take.
      mDirtyFlags = 0x1L;
    }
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
    // Accepts any id and keeps no value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so only the pending flag is cleared.
      mDirtyFlags = 0;
    }
  }
}
