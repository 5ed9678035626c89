/*
 * Gives header rows the grid's full span count and passes every other position to the lookup it
 * was built with. Other items therefore keep whatever spans that lookup assigns.
 */
package layout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Header rows take the whole width of the grid; other items keep the span of the lookup it replaces.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final BaseQuickAdapter<?, ?> mAdapter;
    private final int mHeaderViewType;
    private final GridLayoutManager mLayoutManager;
    private final GridLayoutManager.SpanSizeLookup mPrevious;

    public HeaderSpanSizeLookup(BaseQuickAdapter<?, ?> adapter, int headerViewType, GridLayoutManager layoutManager,
                                GridLayoutManager.SpanSizeLookup previous) {
        mAdapter = adapter;
        mHeaderViewType = headerViewType;
        mLayoutManager = layoutManager;
        mPrevious = previous;
    }

    @Override
    public int getSpanSize(int position) {
        // With 4 spans, a header row returns 4 and fills its own line. The view type is read live
        // from the adapter on every call.
        if (mAdapter.getItemViewType(position) == mHeaderViewType) {
            return mLayoutManager.getSpanCount();
        }
        return mPrevious.getSpanSize(position);
    }
}
