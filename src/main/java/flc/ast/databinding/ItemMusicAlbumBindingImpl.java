/*
 * Shows a cover File in a rounded image view: executeBindings turns the file into a path with
 * getPath and passes it to ImageBindingAdapter.setImagePath on ivCover, which the superclass
 * holds. setVariable and invalidateAll mark dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapter;

public class ItemMusicAlbumBindingImpl extends ItemMusicAlbumBinding {

    public ItemMusicAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the tagged RoundImageView at 1, with no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMusicAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass, which exposes it as ivCover.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        // Forces a first pass, so setImagePath is called with null when no cover file is set.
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
        // Only id 3 is accepted, and its value must be a File or the cast throws
        // ClassCastException; other ids return false.
        if (3 == variableId) {
            this.mCoverFile = (java.io.File) variable;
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
        // Taking and clearing the flags in one locked step keeps any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverFilePath = null;
        java.io.File coverFile = mCoverFile;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null file leaves coverFilePath null, and that null reaches setImagePath.
                if (coverFile != null) {
                    // read coverFile.path
                    coverFilePath = coverFile.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImagePath(this.ivCover, coverFilePath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coverFile
        flag 1 (0x2L): null
    flag mapping end*/
}
