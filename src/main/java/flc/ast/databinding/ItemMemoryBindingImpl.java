/*
 * Shows one SelectMediaEntity as an image: executeBindings reads its path through getPath and
 * hands it to ImageBindingAdapter.setImagePath for the single AppCompatImageView. setVariable and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes those bits and clears
 * them under the lock. Changes inside the entity are not observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapter;

public class ItemMemoryBindingImpl extends ItemMemoryBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: the root ConstraintLayout at 0 and the tagged image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the row invalid so the first pass runs setImagePath even with no media set.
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
        // Only id 3 is accepted; a non-SelectMediaEntity value there throws ClassCastException at
        // the cast, and other ids return false.
        if (3 == variableId) {
            this.mMedia = (com.valtaza.picselect.entity.SelectMediaEntity) variable;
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
        // Reading and resetting the flags as one locked step keeps a bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaPath = null;
        com.valtaza.picselect.entity.SelectMediaEntity media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null media, mediaPath stays null and that null is passed to setImagePath.
                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                }
        }
        // 0x3 matches either the media bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImagePath(this.mboundView1, mediaPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
