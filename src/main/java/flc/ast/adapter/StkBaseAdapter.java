/*
 * Drives a RecyclerView adapter that renders every item through one data-bound layout and tracks
 * selection in two ways: a single-selection set in selectedItems, and named tag groups in which
 * listed child view ids are marked selected for the positions stored under the same tag.
 * selectItem updates selectedItems and asks for rows to redraw. ItemProvider.convert then reads
 * that state, together with viewIdsByTag and selectedByTag, to toggle the selected flag on views
 * before binding the item. excludeIds shields views and their whole subtrees from setSelect.
 */
package flc.ast.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 多Item布局adapter
 */
public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {

    //布局资源id
    public final int layoutId;

    //记录默认选中的视图id
    public final Map<String, int[]> viewIdsByTag;
    //记录默认选中的position
    public final Map<String, SparseArray<T>> selectedByTag;

    /**
     * While true, convert leaves row selection untouched; selectItem sets it to false and nothing
     * in this class sets it back, after which every non-selected row is actively deselected.
     */
    public boolean isDefaultMode = true;

    /**
     * Keys are adapter positions and values are the items at those positions; a null lookup means
     * the position is not selected.
     */
    public final SparseArray<T> selectedItems;
    //批量选中排除id
    public final List<Integer> excludeIds;

    //选择单条
    public void selectItem(int position) {
        this.isDefaultMode = false;
        if (null != selectedItems) {
            // Past 100 entries, per-row notifications give way to one clear and a full refresh.
            if (selectedItems.size() > 100) {
                selectedItems.clear();
                selectedItems.put(position, getItem(position));
                notifyDataSetChanged();
            } else {
                // Each removed position is notified so its row is rebound and loses the selected
                // look.
                for (int i = 0; i < selectedItems.size(); i++) {
                    int pos = selectedItems.keyAt(i);
                    selectedItems.remove(pos);
                    notifyItemChanged(pos);
                }

                selectedItems.put(position, getItem(position));
                notifyItemChanged(position);
            }
        }
    }

    //递归设置子视图的选中状态
    public void setSelect(ViewGroup group, boolean isSel) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // An excluded id skips that view and, for a group, all of its descendants.
            if (!excludeIds.contains(child.getId())) {
                // Only leaf views get setSelected; groups are only traversed.
                if (child instanceof ViewGroup) {
                    setSelect((ViewGroup) child, isSel);
                } else {
                    child.setSelected(isSel);
                }
            }
        }
    }

    /**
     * spanCount goes to the parent adapter, and layoutId is the single layout that ItemProvider
     * uses for every item.
     */
    public StkBaseAdapter(int spanCount, int layoutId) {
        super(spanCount);
        this.layoutId = layoutId;
        addItemProvider(new ItemProvider());
        selectedItems = new SparseArray<>();
        viewIdsByTag = new HashMap<String, int[]>();
        selectedByTag = new HashMap<String, SparseArray<T>>();
        excludeIds = new ArrayList<>();
    }

    public class ItemProvider extends BaseItemProvider<T> {

        @Override
        public int getItemViewType() {
            // Type 1 is the only view type, so every item goes to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, T item) {
            // bind returns null when the item layout is not a data-binding layout, and in that
            // case the row is left as inflated.
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            if (null != binding) {
                final int position = helper.getBindingAdapterPosition();

                if (!isDefaultMode) {
                    boolean flag = selectedItems.get(position) != null;
                    if (helper.itemView instanceof ViewGroup) {
                        StkBaseAdapter.this.setSelect((ViewGroup) helper.itemView, flag);
                    }
                }

                List<String> viewIds = new ArrayList<>(viewIdsByTag.keySet());
                for (String key : viewIds) {
                    if (key.contains("edit")) {
                        continue;
                    }
                    // Every tag in viewIdsByTag needs a matching SparseArray in selectedByTag, and
                    // every id must exist in the row layout; a position counts as selected for a
                    // tag when that array holds an item for it.
                    int[] ids = viewIdsByTag.get(key);
                    SparseArray<T> positions = selectedByTag.get(key);
                    boolean flag = positions.get(position) != null;
                    for (int id : ids) {
                        View tv = helper.getView(id);
                        tv.setSelected(flag);
                    }
                }

                // The item is bound only after the selection states are set, and
                // executePendingBindings applies it at once so a recycled row does not show the
                // previous item's data.
                binding.setVariable(3, item);
                binding.executePendingBindings();
            }
        }
    }

}
