/*
 * Binds one AlbumItem to a row: its imageRes goes to an AppCompatImageView through
 * ImageBindingAdapter.setImageRes, and its name goes to a TextView. setVariable and invalidateAll
 * record dirty bits and request a rebind. executeBindings takes and clears them under the lock,
 * and refreshes both views when either bit is set. Later edits to the AlbumItem's fields are not
 * observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapter;

import bean.AlbumItem;

public class ItemHuaweiMusicAlbumBindingImpl extends ItemHuaweiMusicAlbumBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemHuaweiMusicAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id, so mapBindings fills three slots from tagged views only:
        // root at 0, image at 1 and name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHuaweiMusicAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills both views even before an item is
        // assigned.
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
        // Only id 3 stores the item; any other id returns false with no flag change.
        if (3 == variableId) {
            this.mItem = (AlbumItem) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock lets a setVariable made during this pass
        // leave its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept as a boxed Integer, so a null item passes null rather than 0 to setImageRes.
        java.lang.Integer itemImageRes = null;
        AlbumItem item = mItem;
        java.lang.String itemName = null;

        // The mask 0x3 matches 0x1 after setVariable and 0x2 after invalidateAll, so either one
        // refreshes the row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.imageRes
                    itemImageRes = item.imageRes;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageRes(this.mboundView1, itemImageRes);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
