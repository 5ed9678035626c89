package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.pmu.bean.FilterItem;

import java.util.ArrayList;

import xiangce.zhengli.qiaoyu.R;

/** The filter panel of the photo movie (inflated from the fragment's filter ViewStub): a list of filters. */
public class MovieFilterView extends FrameLayout {

    public interface FilterListener {
    }

    public interface FilterCallback {
        void onFilterSelect(FilterItem item);
    }

    private final BaseQuickAdapter<FilterItem, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.item_pmu_movie_panel) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
                    holder.setImageResource(R.id.ivPmuItem, item.imgRes).setText(R.id.tvPmuItem, item.name);
                }
            };
    private FilterCallback mCallback;

    public MovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findViewById(R.id.rvPmuPanel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCallback != null) {
                mCallback.onFilterSelect(mAdapter.getItem(position));
            }
        });
    }

    public void setItemList(ArrayList<FilterItem> itemList) {
        mAdapter.setList(itemList);
    }

    public void setFilterCallback(FilterCallback callback) {
        mCallback = callback;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
