package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.pmu.bean.TransferItem;

import java.util.ArrayList;

import xiangce.zhengli.qiaoyu.R;

/** The transfer panel of the photo movie (inflated from the fragment's transfer ViewStub): a list of transitions. */
public class MovieTransferView extends FrameLayout {

    public interface TransferListener {
    }

    public interface TransferCallback {
        void onTransferSelect(TransferItem item);
    }

    private final BaseQuickAdapter<TransferItem, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<TransferItem, BaseViewHolder>(R.layout.item_pmu_movie_panel) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, TransferItem item) {
                    holder.setImageResource(R.id.ivPmuItem, item.imgRes).setText(R.id.tvPmuItem, item.name);
                }
            };
    private TransferCallback mCallback;

    public MovieTransferView(Context context, AttributeSet attrs) {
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
                mCallback.onTransferSelect(mAdapter.getItem(position));
            }
        });
    }

    public void setItemList(ArrayList<TransferItem> itemList) {
        mAdapter.setList(itemList);
    }

    public void setTransferCallback(TransferCallback callback) {
        mCallback = callback;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
