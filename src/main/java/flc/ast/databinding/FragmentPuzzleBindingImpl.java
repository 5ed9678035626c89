/*
 * Binds the puzzle screen layout. A static table gives each view id a slot in a 14-entry array,
 * and the constructor casts those slots into typed view fields. A dirty-flag word tracks pending
 * work. Setting the click listener only stores it, and executeBindings just clears the flags, so
 * no view state is pushed from here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class FragmentPuzzleBindingImpl extends FragmentPuzzleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these ids use 1 to 13. The ids come from two different R classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivGridCut, 2);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.flow, 3);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivUpDownPuzzle, 4);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivLeftRightPuzzle, 5);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivFreePuzzle, 6);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivLongImageStitch, 7);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.textView2, 8);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.textView3, 9);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.textView4, 10);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llMyWorks, 11);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvMyWorks, 12);
        sViewsWithIds.put(R.id.event5Container, 13);
    }

    public FragmentPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 14 slots, one more than the highest index in sViewsWithIds, so index 13 is
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then hands each slot to the parent in its parameter
        // order, which differs from slot order (slot 6 comes before slot 2). A wrong index here
        // would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root, which must be a LinearLayout or the cast above fails. Its tag is
        // cleared before setRootTag tags root with this binding.
        setRootTag(root);
        // Runs after field initialization, so it replaces the all-ones initial flags with 0x2 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any other pending bits are overwritten by the
                // single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this reports true from construction until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value that is not an OnClickListener throws
        // ClassCastException. Storing it sets no dirty bit and requests no rebind.
        if (1 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the same lock; the stored click listener is never applied to
        // any view here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
