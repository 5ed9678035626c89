/*
 * Shows one album's photo paths in a three-column grid. Tapping a photo opens its details, a
 * confirmed long press deletes it, and photos picked through the selection contract are added to
 * the album. The album arrives as the "data" extra written by goTo and read in onCreate. The grid
 * is not filled from that extra. Each onResume reloads the album by name from the database and
 * replaces the adapter list, so the grid shows what the database holds whenever the screen returns
 * to the foreground.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityPhotoListBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import app.album.db.AlbumManager;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

import entity.AlbumEntity;

import xiangce.zhengli.qiaoyu.R;

public class PhotoListActivity extends BaseAc<ActivityPhotoListBinding> implements ItemClickListener {

    private StkBaseAdapter<String> mPhotoAdapter;
    private AlbumEntity mAlbumEntity;
    /**
     * Turns the picked entities into plain paths and hands them to the album in one addPaths call;
     * mAlbumEntity is already set from onCreate by the time a result can arrive.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new ActivityResultCallback<List<SelectMediaEntity>>() {
        @Override
        public void onActivityResult(List<SelectMediaEntity> result) {
            // An empty result means nothing was picked, so the album is left unchanged.
            if (result.size() == 0) return;
            ArrayList<String> paths = new ArrayList<>();
            for (SelectMediaEntity selectMediaEntity : result) {
                paths.add(selectMediaEntity.getPath());
            }
            mAlbumEntity.addPaths(paths);
        }
    });

    /**
     * The album travels as a Serializable extra under "data"; onCreate reads the same key, so the
     * two must change together.
     */
    public static void goTo(Context context, AlbumEntity albumEntity) {
        Intent intent = new Intent(context, PhotoListActivity.class);
        intent.putExtra("data", albumEntity);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        // Must be set before initView, which reads the album name for the title.
        mAlbumEntity = (AlbumEntity) getIntent().getSerializableExtra("data");
        return R.layout.activity_photo_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mTitle.setTitleText(mAlbumEntity.name);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mPhotoAdapter = new StkBaseAdapter<>(3, R.layout.item_photo_2);
        mDataBinding.rvPhoto.setLayoutManager(gridLayoutManager);
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        // Uses the same span count of 3 as the layout manager so spacing lines up with the
        // columns.
        mDataBinding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, 10));
        mPhotoAdapter.setOnItemClickListener(this);
        mPhotoAdapter.setOnItemLongClickListener(this);
        mPhotoAdapter.setEmptyView(R.layout.item_no_picture);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the adapter's empty view type fills the whole row
                if (mPhotoAdapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mPhotoAdapter.getItem(position);
        PhotoDetailsActivity.goTo(mContext, path);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path and position are captured now. Confirming removes the path from the album, then
        // removes the row at that same position.
        String path = mPhotoAdapter.getItem(position);
        new GeneralEvtDialog.Builder(this)
            .title(getString(R.string.prompt))
            .content(getString(R.string.delete_tips_1))
            .rightBtnListener(v -> {
                mAlbumEntity.removePath(path);
                mPhotoAdapter.removeAt(position);
            })
            .build().show();

        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks the album up again by name rather than trusting the intent copy; the found
        // entity's albums list becomes the grid contents.
        AlbumEntity albumEntity = AlbumManager.getInstance().getAlbumDao().findAlbumByName(mAlbumEntity.name);
        mPhotoAdapter.setList(albumEntity.albums);
    }

    @Override
    public void onClickEnd() {
        // Opens the picker for at most 20 items; the picked paths come back through mLauncher's
        // callback.
        SelectConfig sc = SelectConfig.getAllSelConfig();
        sc.setMaxCount(20);
        mLauncher.launch(sc);
    }
}
