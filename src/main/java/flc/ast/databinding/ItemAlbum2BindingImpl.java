/*
 * Binds one AlbumEntity to an album row: the cover path goes to a RoundImageView, the number of
 * entries in album.albums goes as text to one TextView, and the name goes to another. setVariable
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes all three values when either bit is set. No
 * observable fields are tracked, so edits inside an AlbumEntity reach the views only after another
 * setVariable or invalidateAll.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapter;

import entity.AlbumEntity;

import xiangce.zhengli.qiaoyu.R;

public class ItemAlbum2BindingImpl extends ItemAlbum2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the FrameLayout is found by id, and mapBindings puts it at slot 4 of the five-slot
        // array. The root at slot 0 and the tagged views at slots 1 to 3 fill the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roundImageView3, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final stark.common.basic.view.RoundImageView mboundView1;

    public ItemAlbum2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAlbum2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the FrameLayout) and slot 2 (the name TextView) go to the superclass, while
        // slots 1 and 3 are kept as fields here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (stark.common.basic.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlbum2Name.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no album
        // is ever set.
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
        // Only variable id 3 is accepted; any other id returns false and leaves mAlbum and the
        // flags unchanged.
        if (3 == variableId) {
            this.mAlbum = (AlbumEntity) variable;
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
        // Reading and then zeroing the flags in one locked step means a setVariable arriving
        // during this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int albumItemsSize = 0;
        String albumCoverPath = null;
        AlbumEntity album = mAlbum;
        String albumName = null;
        String stringValueOfAlbumItemsSize = null;

        // The mask 0x3 covers both the album bit and the invalidate bit, so 0x1 after setVariable
        // or 0x2 after invalidateAll each pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null album the count stays 0, so the count view shows "0" while the name
                // and cover get null. An album holding 12 entries shows "12".
                if (album != null) {
                    // read album.albums.size()
                    albumItemsSize = album.albums.size();
                    // read album.cover
                    albumCoverPath = album.cover;
                    // read album.name
                    albumName = album.name;
                }

                // read "" + album.albums.size()
                stringValueOfAlbumItemsSize = ("" + albumItemsSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImagePath(this.mboundView1, albumCoverPath);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfAlbumItemsSize);
            TextViewBindingAdapter.setText(this.tvAlbum2Name, albumName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
