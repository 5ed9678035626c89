/*
 * Lists albums from the album database in a two-column grid. The boolean passed to goTo picks
 * either only the top albums or all albums except the one named by the people string. Tapping an
 * album opens its photo list. Long-pressing opens an AlbumDialog anchored at that item, which can
 * ask this activity to pick a cover photo through the photo-selection contract. onClickEnd opens
 * the rename dialog, and each name it returns is inserted as a new album, which the observed query
 * then shows.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import flc.ast.BaseAc;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.dialog.AlbumDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.SelectContract;

import java.util.Iterator;
import java.util.List;

import listener.ItemClickListener;

import stark.common.basic.event.EventStatProxy;

import entity.AlbumEntity;

import app.album.db.AlbumDao;
import app.album.db.AlbumManager;

import xiangce.zhengli.qiaoyu.R;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> implements ItemClickListener, AlbumDialog.CoverListener, RenameDialog.RenameDialogListener {

    /**
     * Set in onCreate before initData runs, because initData uses it to choose between the
     * top-album and all-album queries.
     */
    private boolean isTop;
    private StkBaseAdapter<AlbumEntity> mAlbumAdapter;
    /**
     * Keeps the picker handed over by the dialog, so the photo chosen later in the selection
     * result can be passed back to it.
     */
    private AlbumDialog.CoverListener.CoverPicker mClickSelectCover;
    private AlbumDao mAlbumDao;
    private RenameDialog mRenameDialog;

    /**
     * The flag travels as the "data" extra. onCreate reads it with a default of false, so a start
     * without the extra shows all albums.
     */
    public static void goTo(Context context, boolean isTop) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("data", isTop);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        isTop = getIntent().getBooleanExtra("data", false);
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mAlbumAdapter = new StkBaseAdapter<>(1, R.layout.item_album_2);
        mDataBinding.rvPhotoAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvPhotoAlbum.setAdapter(mAlbumAdapter);

        // The activity handles both click kinds itself.
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setOnItemLongClickListener(this);

        mRenameDialog = new RenameDialog(mContext, this);
    }

    @Override
    public void initData() {
        mAlbumDao = AlbumManager.getInstance().getAlbumDao();
        if (isTop) {
            mTitle.setTitleText(R.string.top);
            mTitle.setEndViewEnd(0);
            // Observed against this activity's lifecycle, and every database change replaces the
            // whole list in the adapter.
            mAlbumDao.observeTopAlbums().observe(this, new Observer<List<AlbumEntity>>() {
                @Override
                public void onChanged(List<AlbumEntity> data) {
                    mAlbumAdapter.setList(data);
                }
            });
        } else {
            mAlbumDao.observeAllAlbums().observe(this, new Observer<List<AlbumEntity>>() {
                @Override
                public void onChanged(List<AlbumEntity> data) {
                    // The people album is not listed here
                    Iterator<AlbumEntity> iterator = data.iterator();
                    // Removing through the iterator avoids a ConcurrentModificationException. Any
                    // album whose name equals the localized people string is dropped before
                    // display.
                    while (iterator.hasNext()) {
                        AlbumEntity albumEntity = iterator.next();
                        if (getString(R.string.people).equals(albumEntity.name)) {
                            iterator.remove();
                        }
                    }
                    mAlbumAdapter.setList(data);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        AlbumEntity album = mAlbumAdapter.getItem(pos);
        PhotoListActivity.goTo(mContext, album);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        AlbumEntity album = mAlbumAdapter.getItem(pos);
        // Destroyed on dismiss, so each long press builds a fresh dialog, and its album is set
        // before show.
        AlbumDialog albumDialog = (AlbumDialog) new XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasShadowBg(true)
            .asCustom(new AlbumDialog(mContext, this));
        albumDialog.album = album;
        albumDialog.show();
        // Returning true consumes the long press, so the normal click that opens the photo list is
        // not also fired.
        return true;
    }

    @Override
    public void onClickCover(AlbumDialog.CoverListener.CoverPicker clickSelectCover) {
        mLauncher.launch(SelectConfig.getPhotoSelConfig());
        mClickSelectCover = clickSelectCover;
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(),
        result -> {
            // A null or empty result means nothing was picked. Otherwise only the first photo's
            // path becomes the cover.
            if (result != null && !result.isEmpty()) {
                mClickSelectCover.onSelectCover(result.get(0).getPath());
            }
        }
    );

    @Override
    public void onClickEnd() {
        mRenameDialog.showNew();
    }

    @Override
    public void onNewName(String newName) {
        AlbumEntity albumEntity = new AlbumEntity();
        albumEntity.name = newName;
        // A fresh entity carrying only the name is inserted, and the all-albums observer then
        // refreshes the grid with it.
        mAlbumDao.insertAlbum(albumEntity);
    }
}
