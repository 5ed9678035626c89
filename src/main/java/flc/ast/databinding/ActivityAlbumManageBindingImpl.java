/*
 * Ties the manage-screen layout to ActivityAlbumManageBinding. The static tables give mapBindings
 * one slot for each view with an id and one for an included item_select_head layout, and the
 * private constructor casts those slots into the base fields. A dirty-flag word tracks pending
 * work: bit 0x1 marks a change reported for the included header and bit 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the included binding, so the header is rebound and tracked together with the outer
 * screen.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyHeadContainer;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityAlbumManageBindingImpl extends ActivityAlbumManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots run from 0 to 14. The include's parent view is slot 1, the
        // StickyHeadContainer, and the included binding itself lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_select_head"},
            new int[] {2},
            new int[] { xiangce.zhengli.qiaoyu.R.layout.item_select_head});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 hold views that need only an id lookup; slot 0 is the root LinearLayout.
        // Each slot number here must match the cast of that index in the private constructor.
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 3);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvMange, 4);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivAdd, 5);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.clBottom, 6);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.operation, 7);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvCollect, 8);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvEncrypt, 9);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvShare, 10);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvDelete, 11);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.recycling, 12);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvRecovery, 13);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.tvRecoveryDelete, 14);
    }

    public ActivityAlbumManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array. The count 15 must equal
        // the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0, which is the id onFieldChange treats as
        // the header. The casts must follow the base constructor's parameter order, not slot
        // order: for example, clBottom in slot 6 is the first argument.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (StkEvent1Container) bindings[3]
            , (ItemSelectHeadBinding) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (Flow) bindings[7]
            , (Flow) bindings[12]
            , (RecyclerView) bindings[4]
            , (StickyHeadContainer) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            );
        // setContainedBinding makes this binding the parent of the header binding.
        setContainedBinding(this.includeSelectHead);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.stickyHeadContainer.setTag(null);
        // Stores this binding in the root's tag so it can be looked up from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing it replaces any pending 0x1, because a full pass covers
        // that change too.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated in the same call so both bindings rebind in the same pass.
        includeSelectHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against concurrent writes from onChangeSelectHead. The
        // header is checked after the lock is released, so this lock is never held while the
        // header's state is read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelectHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        includeSelectHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header slot, is handled. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectHead((ItemSelectHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectHead(ItemSelectHeadBinding binding, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an earlier 0x2 set, and returning true asks the base class to
                    // schedule a rebind. Any fieldId other than 0 returns false, so changes to
                    // single properties of the header are not tracked here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before any work is done. A change that arrives while the header
        // runs therefore sets a fresh bit and is caught by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The outer views have no bound values, so the only work is running the header's bindings.
        executeBindingsOn(includeSelectHead);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
