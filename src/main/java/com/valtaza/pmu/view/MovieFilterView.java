/*
 * Shows FilterItems in the shared panel list, giving it each item's icon and name. A tapped item
 * goes to the FilterCallback set through setFilterCallback.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.FilterItem;

/** The filter panel of the photo movie (inflated from the fragment's filter ViewStub): a list of filters. */
public class MovieFilterView extends MoviePanelView<FilterItem> {

    public interface FilterListener {
    }

    public interface FilterCallback {
        void onFilterSelect(FilterItem item);
    }

    private FilterCallback mCallback;

    public MovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterCallback(FilterCallback callback) {
        mCallback = callback;
    }

    @Override
    int imgRes(FilterItem item) {
        // Called by the adapter for every row it draws.
        return item.imgRes;
    }

    @Override
    String name(FilterItem item) {
        return item.name;
    }

    @Override
    void onPick(FilterItem item) {
        // Taps with no callback set are ignored; the item comes straight from the adapter's
        // current list.
        if (mCallback != null) {
            mCallback.onFilterSelect(item);
        }
    }
}
