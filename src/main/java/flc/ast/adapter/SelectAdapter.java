/*
 * Backs a column grid for picking media, with separate layouts for images and videos and a
 * numbered selection order. getDefItemViewType routes each entity to the provider whose view type
 * matches its media type. Both providers delegate to bindItem, which reads the two shared maps by
 * adapter position to highlight a row and show its number. setSelect(int) toggles one position,
 * rebuilds every number and refreshes the affected rows.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xiangce.zhengli.qiaoyu.R;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Keyed by adapter position. Insertion order decides each item's displayed number.
     */
    public final LinkedHashMap<Integer, SelectMediaEntity> selectedEntities;
    /**
     * Maps a position to its 1-based order label. It is rebuilt on every toggle.
     */
    public final Map<Integer, String> selectedNumbers;

    /**
     * State is looked up by the holder's adapter position, not by the entity. An unselected
     * position gets a null label.
     */
    public static void bindItem(SelectAdapter adapter, BaseViewHolder baseViewHolder, SelectMediaEntity data) {
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
            SelectMediaEntity entity = adapter.selectedEntities.get(bindingAdapterPosition);
            adapter.setSelect(((ViewGroup) (binding.getRoot())), entity != null);
            binding.setVariable(2, adapter.selectedNumbers.get(bindingAdapterPosition));
            binding.setVariable(4, data);
            binding.executePendingBindings();
        }
    }

    /**
     * numColumns is passed straight to the superclass.
     */
    public SelectAdapter(int numColumns) {
        super(numColumns);
        addItemProvider(new ImageProvider());
        addItemProvider(new VideoProvider());
        selectedEntities = new LinkedHashMap<>();
        selectedNumbers = new HashMap<>();
    }

    @Override
    public int getDefItemViewType(int position) {
        SelectMediaEntity data = getItem(position);
        if (data.getType() == MediaType.Type.IMAGE) {
            return 10001;
        } else if (data.getType() == MediaType.Type.VIDEO) {
            return 10002;
        } else {
            // Types other than image and video fall back to the superclass view type.
            return super.getDefItemViewType(position);
        }
    }

    /**
     * For example, selecting 3, then 7, then 5 gives 3→"1", 7→"2", 5→"3". Deselecting 7 then
     * rebuilds the labels as 3→"1", 5→"2".
     */
    public void setSelect(int position) {
        selectedNumbers.clear();
        SelectMediaEntity selectMediaEntity = selectedEntities.get(position);
        if (selectMediaEntity == null) {
            selectedEntities.put(position, getItem(position));
        } else {
            selectedEntities.remove(position);
            // A removed position is no longer in the loop below, so it is refreshed here to clear
            // its highlight and label.
            notifyItemChanged(position);
        }
        for (Map.Entry<Integer, SelectMediaEntity> entry : selectedEntities.entrySet()) {
            int key = entry.getKey();
            // The map's size before the put, plus one, gives the 1-based rank in insertion order.
            selectedNumbers.put(key, String.valueOf(selectedNumbers.size() + 1));
            notifyItemChanged(key);
        }

    }

    /**
     * Recurses through nested groups and sets the selected state only on leaf views, not on the
     * groups themselves.
     */
    public final void setSelect(ViewGroup itemRootView, boolean select) {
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

    public class VideoProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 10002;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity data = (SelectMediaEntity) o;
            SelectAdapter.bindItem(SelectAdapter.this, baseViewHolder, data);
        }
    }

    public class ImageProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 10001;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity data = (SelectMediaEntity) o;
            SelectAdapter.bindItem(SelectAdapter.this, baseViewHolder, data);
        }
    }
}
