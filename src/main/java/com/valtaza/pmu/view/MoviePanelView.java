/*
 * Base of the photo movie's item panels. A subclass says how to read an item's icon and name and
 * what to do on a pick. onFinishInflate puts the list into a horizontal RecyclerView and routes
 * taps back to onPick. setItemList must be given a list before anything shows.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import xiangce.zhengli.qiaoyu.R;

/** A panel of the photo movie inflated from one of the fragment's ViewStubs: a list of items, each with icon and name. */
abstract class MoviePanelView<T> extends FrameLayout {

    /**
     * Built as a field, so it exists before onFinishInflate attaches it. Each row asks the
     * subclass's imgRes and name for its contents.
     */
    private final BaseQuickAdapter<T, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_pmu_movie_panel) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, T item) {
                    holder.setImageResource(R.id.ivPmuItem, imgRes(item)).setText(R.id.tvPmuItem, name(item));
                }
            };

    MoviePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract int imgRes(T item);

    abstract String name(T item);

    abstract void onPick(T item);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findViewById(R.id.rvPmuPanel);
        // Horizontal and not reversed: the first item sits at the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        // The tapped position is looked up in the adapter's list at click time, so a list replaced
        // by setItemList is what onPick sees.
        mAdapter.setOnItemClickListener((adapter, view, position) -> onPick(mAdapter.getItem(position)));
    }

    public void setItemList(ArrayList<T> itemList) {
        // The adapter shows this list in place of the previous one.
        mAdapter.setList(itemList);
    }

    public void hide() {
        // GONE also frees the panel's space in the layout, unlike INVISIBLE.
        setVisibility(GONE);
    }
}
