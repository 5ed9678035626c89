/*
 * Shows media items in a grid grouped under date headers and handles multi-select in edit mode.
 * getDefItemViewType picks a header, picture or video type, and a matching provider draws each
 * row. The picture and video rows share one binding routine. Selection state is keyed by adapter
 * position: selected media sit in mSelectEntity, and headers whose whole group is selected sit in
 * mSelectAllPos. The single-item, per-group, all-items and clear operations keep these two
 * collections consistent. Each of them ends in selectChange, which updates the hosting activity's
 * bottom bar, title button and title count through the listener.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.AlbumSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import layout.HeaderSpanSizeLookup;
import model.MediaItem;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xiangce.zhengli.qiaoyu.R;

@Keep
public class FileManageAdapter extends StkProviderMultiAdapter<MediaItem> {
    /**
     * View type for header rows; the span lookup and the staggered full-span check also use it to
     * recognise headers.
     */
    public static int SELECT_ADAPTER_HEAD = 9;
    private final int mPicture = 10001;
    private final int mVideo = 10002;
    private boolean mIsEdit = false;
    /**
     * Maps adapter position to the selected entity; LinkedHashMap keeps insertion order, so
     * getSelectData returns entries in the order they were first added.
     */
    private final LinkedHashMap<Integer, SelectMediaEntity> mSelectEntity;
    /**
     * Read per position during binding and emptied at the start of every setSelect call.
     */
    private final Map<Integer, String> mCurPos;
    /**
     * Header positions whose whole group is selected; this decides whether a header reads select
     * all or cancel select all.
     */
    private final List<Integer> mSelectAllPos;
    private SelectChangeListener mSelectChangeListener;

    /**
     * Has no methods; selectChange casts the registered listener to AlbumSelectListener to reach
     * its activity.
     */
    public interface SelectChangeListener {
    }

    public FileManageAdapter(int numColumns) {
        super(numColumns);
        addItemProvider(new PictureProvider());
        addItemProvider(new VideoProvider());
        addItemProvider(new HeaderProvider());
        mSelectEntity = new LinkedHashMap<>();
        mCurPos = new HashMap<>();
        mSelectAllPos = new ArrayList<>();
    }

    private void binding(@NonNull BaseViewHolder baseViewHolder, MediaItem data) {
        // bind returns null for a view whose layout is not a data-binding layout; the data step
        // below is then skipped, but ivSelect visibility is still set.
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);

        baseViewHolder.setVisible(R.id.ivSelect, mIsEdit);

        if (binding != null) {
            // Selection is looked up by the holder's current adapter position, the same key used
            // by setSelect.
            int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
            SelectMediaEntity entity = mSelectEntity.get(bindingAdapterPosition);
            // Marks every leaf view selected or not, so state selectors in the item layout show
            // the check mark.
            setSelect(((ViewGroup) (binding.getRoot())), entity != null);
            binding.setVariable(2, mCurPos.get(bindingAdapterPosition));
            binding.setVariable(4, data.entity);
            binding.executePendingBindings();
        }
    }

    private void selectChange() {
        if (mSelectChangeListener != null) {
            // With at least one item selected, the bottom bar and end button are fully opaque;
            // with none, they dim to 0.35 and 0.4. The title shows the count, for example 3 when
            // three items are selected.
            boolean isHasSelect = getSelectSize() != 0;
            int size = getSelectSize();
            ((AlbumSelectListener)mSelectChangeListener).activity.mDataBinding.clBottom.setAlpha(isHasSelect ? 1.0f : 0.35f);
            ((AlbumSelectListener)mSelectChangeListener).activity.mTitle.getEnd().setAlpha(isHasSelect  ? 1.0f : 0.4f);
            ((AlbumSelectListener)mSelectChangeListener).activity.mTitle.setTitleText(((AlbumSelectListener)mSelectChangeListener).activity.getString(R.string.selected_items, size));

        }
    }

    @Override
    public int getDefItemViewType(int position) {
        SelectMediaEntity entity = getItem(position).entity;
        // The header check comes first; media that is neither image nor video gets the base
        // class's view type.
        if (getItem(position).isHeader) {
            return SELECT_ADAPTER_HEAD;
        } else if (entity.getType() == MediaType.Type.IMAGE) {
            return mPicture;
        } else if (entity.getType() == MediaType.Type.VIDEO) {
            return mVideo;
        } else {
            return super.getDefItemViewType(position);
        }
    }

    /**
     * 是否全选
     */
    public boolean isSelectAll() {
        // Returns true only when every header is marked in mSelectAllPos and every media entity
        // appears among the selected values; an empty list returns true.
        int size = getValidData().size();
        for (int i = 0; i < size; i++) {
            MediaItem data = getItem(i);
            if (data.isHeader) {
                if (!mSelectAllPos.contains(i)) {
                    return false;
                }
            } else {
                if (!mSelectEntity.containsValue(data.entity)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid managers are handled; the existing span lookup is wrapped together with the
        // header type so header rows can be sized apart from media cells.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, SELECT_ADAPTER_HEAD, gridLayoutManager, spanSizeLookup));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid, header rows are set to span every column.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(getItemViewType(holder.getLayoutPosition()) == SELECT_ADAPTER_HEAD);
        }
    }

    /**
     * Toggles one media item and then updates the selection state of the header above it.
     */
    public void setSelect(int position) {
        mCurPos.clear();
        SelectMediaEntity selectMediaEntity = mSelectEntity.get(position);
        if (selectMediaEntity == null) {
            mSelectEntity.put(position, getItem(position).entity);
            notifyItemChanged(position);


            int currentHeaderPos = 0;
            // 向上查找当前 header
            int headerIndex = position - 1;
            // Walks upward to the nearest header; if none is found, headerIndex ends at -1 and
            // currentHeaderPos stays 0.
            for (; headerIndex >= 0; headerIndex--) {
                if (getItem(headerIndex).isHeader) {
                    currentHeaderPos = headerIndex;
                    break;
                }
            }

            // 遍历当前 Header 下的所有 entity 并判断是否被选中

            boolean isAllSelected = false;
            int size = getValidData().size();
            // Scans the group from the item after the header until the list end or the next
            // header. Example: header 0 with items 1 to 3, where 1 and 2 are already selected and
            // 3 is being selected. The scan visits 1, 2 and 3, all selected, then stops at i=4
            // because it reaches size 4, so header 0 is marked.
            for (int i = headerIndex + 1; ; i++) {
                if (i >= size || getItem(i).isHeader) {
                    isAllSelected = true;
                    break;
                }
                if (mSelectEntity.get(i) == null) {
                    break;
                }
            }
            if (isAllSelected) {
                mSelectAllPos.add(currentHeaderPos);
                notifyItemChanged(currentHeaderPos);
            }
        } else {
            mSelectEntity.remove(position);
            notifyItemChanged(position);
            // Deselecting any item breaks the group, so the nearest header above is unmarked;
            // Integer.valueOf makes remove match the value rather than an index.
            for (int i = position-1; i>=0; i--) {
                if (getItem(i).isHeader) {
                    mSelectAllPos.remove(Integer.valueOf(i));
                    notifyItemChanged(i);
                    break;
                }
            }
        }
        selectChange();
    }


    /**
     * 全选
     */
    public void setSelectAll() {
        // Marks every header and selects every media item not yet selected; containsValue stops an
        // entity that is already selected from being added again under a new key.
        int size = getValidData().size();
        for (int i = 0; i < size; i++) {
            MediaItem data = getItem(i);
            if (data.isHeader) {
                if (!mSelectAllPos.contains(i)) {
                    mSelectAllPos.add(i);
                }
            } else {
                //没有被选中
                if (!mSelectEntity.containsValue(data.entity)) {
                    mSelectEntity.put(i, data.entity);
                }
            }
        }
        selectChange();
        // A full refresh is needed because every row's state may have changed.
        notifyDataSetChanged();
    }

    /**
     * Toggles one group. headPos is expected to be followed by at least one media item, because
     * the loops touch headPos+1 before checking the bounds.
     */
    public void setSelectAll(int headPos) {
        int size = getValidData().size();
        if (!mSelectAllPos.contains(headPos)) {
            mSelectAllPos.add(headPos);
            // check all sub items
            for (int i = headPos + 1; ; i++) {
                mSelectEntity.put(i, getItem(i).entity);
                notifyItemChanged(i);
                if (i + 1 >= size || getItem(i + 1).isHeader) {
                    break;
                }
            }
        } else {
            mSelectAllPos.remove(Integer.valueOf(headPos));
            // uncheck all sub items
            for (int i = headPos; ; i++) {
                mSelectEntity.remove(i + 1);
                notifyItemChanged(i + 1);
                if (i + 2 >= size || getItem(i + 2).isHeader) {
                    break;
                }
            }
        }
        // Redraws the header so its label switches between select all and cancel select all.
        notifyItemChanged(headPos);
        selectChange();
    }

    /**
     * Recurses into nested groups and calls setSelected only on leaf views.
     */
    private void setSelect(ViewGroup itemRootView, boolean select) {
        int count = itemRootView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = itemRootView.getChildAt(i);
            if (child instanceof ViewGroup) {
                setSelect(((ViewGroup) child), select);
            } else {
                child.setSelected(select);
            }
        }
    }

    public void clear() {
        // Removing through the iterator lets each old position be notified and dropped in one pass
        // without a ConcurrentModificationException.
        Iterator<Map.Entry<Integer, SelectMediaEntity>> iterator = mSelectEntity.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, SelectMediaEntity> entry = iterator.next();
            notifyItemChanged(entry.getKey());
            iterator.remove();
        }

        Iterator<Integer> headIterator = mSelectAllPos.iterator();
        while (headIterator.hasNext()) {
            Integer headPos = headIterator.next();
            notifyItemChanged(headPos);
            headIterator.remove();
        }

        selectChange();
    }

    public ArrayList<SelectMediaEntity> getSelectData() {
        // A new list is returned, so callers changing it do not alter the selection.
        return new ArrayList<>(mSelectEntity.values());
    }

    public int getSelectSize() {
        return mSelectEntity.size();
    }

    /**
     * 是否处于编辑状态
     */
    public boolean isEdit() {
        return mIsEdit;
    }

    /**
     * 切换编辑状态
     * 1. 当前为编辑状态，退出编辑状态
     * 2. 当前为未编辑状态，进入编辑状态
     */
    public boolean toggleEditMode() {
        setEdit(!mIsEdit);
        return mIsEdit;
    }

    public void setEdit(boolean edit) {
        mIsEdit = edit;
        // A full refresh shows or hides the checkbox on every row and the select-all label on
        // every header.
        notifyDataSetChanged();
    }

    public boolean isSelectAll(int position) {
        return mSelectAllPos.contains(position);
    }

    public boolean isSelect(int position) {
        SelectMediaEntity selectMediaEntity = mSelectEntity.get(position);
        return selectMediaEntity != null;
    }

    /**
     * Differs from PictureProvider only in view type and layout; both hand drawing to binding.
     */
    public class VideoProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return mVideo;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MediaItem data = (MediaItem) o;
            binding(baseViewHolder, data);
        }
    }

    public class PictureProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return mPicture;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            binding(baseViewHolder, (MediaItem) o);
        }
    }

    public class HeaderProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return SELECT_ADAPTER_HEAD;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_head;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MediaItem data = (MediaItem) o;
            int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
            // The label follows mSelectAllPos for this header and is visible only in edit mode.
            baseViewHolder.setText(R.id.ivIsSelectAll, mSelectAllPos.contains(bindingAdapterPosition) ? R.string.cancel_select_all : R.string.select_all);
            baseViewHolder.setVisible(R.id.ivIsSelectAll, mIsEdit);
            // getDateAdded is in seconds and is scaled to milliseconds; for example 86400 becomes
            // 86,400,000 ms before formatting as yyyy-MM-dd.
            baseViewHolder.setText(R.id.tvItemTime, TimeUtils.millis2String(data.entity.getDateAdded() * 1000L, "yyyy-MM-dd"));
        }
    }

    public void setSelectChangeListener(SelectChangeListener listener) {
        mSelectChangeListener = listener;
    }
}
