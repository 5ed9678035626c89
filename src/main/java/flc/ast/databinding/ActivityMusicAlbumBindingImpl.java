/*
 * Fills the fields of ActivityMusicAlbumBinding from an inflated layout. Thirteen id'd views sit
 * in slots 1 to 13 and the root in slot 0, and the private constructor casts each slot into the
 * matching base field. A single dirty bit marks a pending pass, and executeBindings only clears it
 * because no values are bound into the views. The binding watches no observable fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.render.GLTextureView;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow view order in the tree that mapBindings walks. Changing one
        // means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rlMusicAlbumSave, 2);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.glTextureView, 3);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llMusicAlbumBottom, 4);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llFilter, 5);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llMusic, 6);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llAnimation, 7);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llMusicAlbumFilter, 8);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvFilterList, 9);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llMusicAlbumAnimation, 10);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvTransferList, 11);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.llMusicAlbumMusic, 12);
        sViewsWithIds.put(xiangce.zhengli.qiaoyu.R.id.rvMusicList, 13);
    }

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the highest slot, 13, plus one. null means the layout has no included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, the
        // LinearLayout in slot 7 comes before the one in slot 5, and the RecyclerViews are passed
        // as 9, 13, then 11. A swap would store the wrong view in a field without any error, since
        // both have the same type.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (GLTextureView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so it can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing it keeps the word at one known value after
                // every invalidation.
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
        // No observer slots exist (localFieldCount is 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound after the flags are cleared, so a pass only resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
