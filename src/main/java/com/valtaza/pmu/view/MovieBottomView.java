/*
 * Turns taps on the bottom menu into one of three callbacks. onFinishInflate makes this view the
 * click listener of each icon and its label. onClick maps the clicked id to music, filter or
 * transfer on the listener given to setCallback.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import xiangce.zhengli.qiaoyu.R;

/** The bottom menu of the photo movie (root of layout_pmu_movie_bottom): music, filter and transfer. */
public class MovieBottomView extends LinearLayout implements View.OnClickListener {

    public interface MovieBottomListener {
        void onMusicClick();

        void onFilterClick();

        void onTransferClick();
    }

    private MovieBottomListener mCallback;

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Icon and label of an item share one action; each id must exist in the inflated layout,
        // or findViewById gives null and the listener call fails.
        int[] ids = {R.id.ivMusic, R.id.tvMusic, R.id.ivFilter, R.id.tvFilter, R.id.ivTransfer, R.id.tvTransfer};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setCallback(MovieBottomListener callback) {
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // Taps made before setCallback are dropped.
        if (mCallback == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivMusic || id == R.id.tvMusic) {
            mCallback.onMusicClick();
        } else if (id == R.id.ivFilter || id == R.id.tvFilter) {
            mCallback.onFilterClick();
        } else {
            mCallback.onTransferClick();
        }
    }
}
