/* Stand-in for the maker's stark framework (not public): StkProviderMultiAdapter, BRVAH's provider multi-type adapter whose item type comes from its providers. */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** Columns of the grid the adapter is made for. */
    protected final int spanCount;
    private int mFirstItemType;
    private boolean mHasProvider;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super(null);
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (!mHasProvider) {
            mHasProvider = true;
            mFirstItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    /** One provider: its type. Adapters with several providers choose in getDefItemViewType. */
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mFirstItemType;
    }

    /** The items, without header, footer or empty views. */
    public List<T> getValidData() {
        return getData();
    }
}
