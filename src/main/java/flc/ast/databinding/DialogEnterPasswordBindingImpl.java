/*
 * Binds the enter-password dialog's layout, which has no binding variables. The constructor finds
 * the views by id and hands them to the base class. The dirty-flag methods only track whether a
 * rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xiangce.zhengli.qiaoyu.R;

public class DialogEnterPasswordBindingImpl extends DialogEnterPasswordBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts as all bits set; the constructor's invalidateAll lowers it to 1 until executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftIcon, 1);
    sViewsWithIds.put(R.id.passwordInput, 2);
    sViewsWithIds.put(R.id.toggleIcon, 3);
    sViewsWithIds.put(R.id.tvPrompt, 4);
  }

  public DialogEnterPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogEnterPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the base in its parameter order, not slot order: input from slot 2, then icons
    // from 1 and 3, then the prompt from 4.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[4]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded by this, matching the reads in hasPendingBindings and executeBindings.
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
    // Returns true for any id and keeps nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views are bound from data, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
