/*
 * Fills the fields of ActivityNineBinding from an inflated layout. mapBindings places the root in
 * slot 0 and the id'd views in slots 1 to 3, guided by sViewsWithIds. The private constructor then
 * casts the slots into the base fields. One dirty bit marks a pending pass, and executeBindings
 * only clears it because no values are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityNineBindingImpl extends ActivityNineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are counted from 1 because slot 0 is always the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.ivNineImg, 2);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.cropImgView, 3);
    }

    public ActivityNineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the highest slot, 3, plus one. null means the layout has no included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityNineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. The casts follow parameter order, so
        // cropImgView in slot 3 is passed first.
        super(bindingComponent, root, 0
            , (CropImageView) bindings[3]
            , (StkEvent1Container) bindings[1]
            , (ImageViewTouch) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending pass, and it is cleared in executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots, field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterward until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
