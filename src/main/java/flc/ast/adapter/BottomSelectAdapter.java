/*
 * Shows media items in a list using data binding. The constructor registers a single provider, and
 * that provider binds each SelectMediaEntity to the item_select_bottom layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xiangce.zhengli.qiaoyu.R;

public class BottomSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public BottomSelectAdapter() {
        addItemProvider(new BottomSelectProvider());
    }


    public class BottomSelectProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // Every item uses this single view type because only one provider is registered.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity entity = (SelectMediaEntity) o;
            // The binding is null if the item view has no data-binding layout. In that case the
            // row is left unbound.
            ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                binding.setVariable(4, entity);
                binding.executePendingBindings();
            }
        }
    }
}
