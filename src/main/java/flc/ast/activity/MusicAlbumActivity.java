/*
 * Lets the user preview a slideshow video built from a list of image paths, pick a filter, a
 * transition and a background track, and save the result. goTo stores the paths in a static field
 * and passes the transition type as an intent extra. onCreate reads that type, initView builds the
 * three horizontal lists and the PhotoMoviePresenter, and initData fills the lists and opens the
 * filter panel. List taps change the presenter or its renderer live, and the end action records
 * the movie through the presenter and copies the file out.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.PhotoMoviePresenter;
import com.valtaza.pmu.PhotoMovieView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import bean.AlbumItem;
import bean.MusicAlbum;

import xiangce.zhengli.qiaoyu.R;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements PhotoMovieView {
    /**
     * Image paths handed over by goTo before the activity starts; initView passes whatever list is
     * here to the presenter, so a stale list from an earlier launch is reused if goTo is skipped.
     */
    public static List<String> listPath = new ArrayList<>();
    private StkBaseAdapter<FilterItem> filterAdapter;
    /**
     * Transition chosen at launch; onCreate sets it from the "type" extra, falling back to
     * SCALE_TRANS, and initData uses it to preselect the matching transition entry.
     */
    private PhotoMovieFactory.PhotoMovieType mTransfer;
    private StkBaseAdapter<AlbumItem> transferAdapter;
    private StkBaseAdapter<MusicAlbum> musicAdapter;
    private PhotoMoviePresenter mMoviePresenter;

    @Override
    public void initData() {
        List<FilterItem> filterList = new ArrayList<>();
        filterList.add(new FilterItem(R.drawable.kp_wu, getString(R.string.filter_1), FilterType.NONE));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_2), FilterType.GRAY));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_3), FilterType.SNOW));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_4), FilterType.KUWAHARA));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_5), FilterType.LUT1));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_6), FilterType.LUT2));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_7), FilterType.CAMEO));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_8), FilterType.LUT3));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_9), FilterType.LUT5));
        filterList.add(new FilterItem(R.drawable.filter, getString(R.string.filter_10), FilterType.LUT4));
        filterAdapter.setList(filterList);
        // toggle the selection state of the first filter item
        filterAdapter.isDefaultMode = false;
        // If slot 0 is empty the first item (no filter) is put there, otherwise it is taken out;
        // notifyItemChanged(0) then redraws only that row.
        SparseArray<FilterItem> selectedArray = filterAdapter.selectedItems;
        if (selectedArray != null) {
            if (selectedArray.get(0) == null) {
                selectedArray.put(0, filterAdapter.getItem(0));
            } else {
                selectedArray.remove(0);
            }
            filterAdapter.notifyItemChanged(0);
        }

        List<AlbumItem> list = new ArrayList<>();
        // The string array needs at least five entries, one for each transition added below; fewer
        // throws ArrayIndexOutOfBoundsException.
        String[] transitionNames = getResources().getStringArray(R.array.transition);
        list.add(new AlbumItem(transitionNames[0], R.drawable.zc_zy, PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
        list.add(new AlbumItem(transitionNames[1], R.drawable.zc_ck, PhotoMovieFactory.PhotoMovieType.WINDOW));
        list.add(new AlbumItem(transitionNames[2], R.drawable.zc_jb, PhotoMovieFactory.PhotoMovieType.GRADIENT));
        list.add(new AlbumItem(transitionNames[3], R.drawable.zc_sx, PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        list.add(new AlbumItem(transitionNames[4], R.drawable.zc_dj, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        transferAdapter.setList(list);
        // Marks the entry whose movieType is mTransfer; with the default SCALE_TRANS this selects
        // index 0, and if no entry matches nothing is selected.
        for (int i = 0; i < list.size(); i++) {
            AlbumItem albumItem = list.get(i);
            if (albumItem.movieType.equals(mTransfer) || (albumItem.movieType == mTransfer)) {
                transferAdapter.selectItem(i);
            }
        }

        List<MusicAlbum> musicList = new ArrayList<>();
        // Needs at least five names, one for each bundled raw track added below.
        String[] musicNames = getResources().getStringArray(R.array.music_name);
        musicList.add(new MusicAlbum(R.raw.music1, musicNames[0]));
        musicList.add(new MusicAlbum(R.raw.music2, musicNames[1]));
        musicList.add(new MusicAlbum(R.raw.music3, musicNames[2]));
        musicList.add(new MusicAlbum(R.raw.music4, musicNames[3]));
        musicList.add(new MusicAlbum(R.raw.music5, musicNames[4]));
        musicAdapter.setList(musicList);
        // Goes through the listener set in initView, so onClickCallback makes the filter tab
        // selected and shows its panel on first display.
        mDataBinding.llFilter.performClick();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        // One decoration instance is shared by all three lists, so the same spacing applies to
        // each.
        HorizontalSpacingItemDecoration horItemDecoration = new HorizontalSpacingItemDecoration(20, 20, 16);

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new StkBaseAdapter<>(1, R.layout.item_music_album_filter);
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        mDataBinding.rvFilterList.addItemDecoration(horItemDecoration);
        filterAdapter.setOnItemClickListener(this);

        mDataBinding.rvTransferList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        transferAdapter = new StkBaseAdapter<>(1, R.layout.item_music_album_animation);
        mDataBinding.rvTransferList.setAdapter(transferAdapter);
        mDataBinding.rvTransferList.addItemDecoration(horItemDecoration);
        transferAdapter.setOnItemClickListener(this);

        mDataBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new StkBaseAdapter<>(1, R.layout.item_music_album_music);
        mDataBinding.rvMusicList.setAdapter(musicAdapter);
        mDataBinding.rvMusicList.addItemDecoration(horItemDecoration);
        musicAdapter.setOnItemClickListener(this);

        // The presenter is created only once and starts with the launch transition; bindView and
        // setPhotos still run on every call.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
            mMoviePresenter.setMovieType(mTransfer);
        }
        mMoviePresenter.bindView(this);
        mMoviePresenter.setPhotos(listPath);

        mDataBinding.llFilter.setOnClickListener(this);
        mDataBinding.llMusic.setOnClickListener(this);
        mDataBinding.llAnimation.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        mTransfer = (PhotoMovieFactory.PhotoMovieType) getIntent().getSerializableExtra("type");
        if (mTransfer == null) {
            mTransfer = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
        }
        return R.layout.activity_music_album;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tells the three lists apart by adapter identity, since all of them report to this one
        // callback.
        if (adapter == filterAdapter) {
            filterAdapter.selectItem(position);
            FilterItem item = filterAdapter.getItem(position);
            if (item != null) {
                GLMovieRenderer renderer = mMoviePresenter.mRenderer;
                // When the presenter has no renderer yet, the tapped filter is highlighted but not
                // applied.
                if (renderer != null) {
                    renderer.setMovieFilter(item.initFilter());
                }
            }
        } else if (adapter == transferAdapter) {
            transferAdapter.selectItem(position);
            mMoviePresenter.setMovieType(transferAdapter.getItem(position).movieType);
        } else if (adapter == musicAdapter) {
            musicAdapter.selectItem(position);
            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + musicAdapter.getItem(position).resId);
            setMusic(uri);
        }
    }

    /**
     * Selects only the tapped tab and deselects its siblings, then hides all three option panels;
     * the caller shows the one that belongs to the tab.
     */
    private void clearSelection(View view) {
        for (int i = 0; i < mDataBinding.llMusicAlbumBottom.getChildCount(); i++) {
            View childAt = mDataBinding.llMusicAlbumBottom.getChildAt(i);
            childAt.setSelected(childAt == view);
        }
        mDataBinding.llMusicAlbumAnimation.setVisibility(View.GONE);
        mDataBinding.llMusicAlbumMusic.setVisibility(View.GONE);
        mDataBinding.llMusicAlbumFilter.setVisibility(View.GONE);
    }

    /**
     * The path list goes through the static field rather than the intent, so only the transition
     * type has to be Serializable.
     */
    public static void goTo(Context context, List<String> path, PhotoMovieFactory.PhotoMovieType type) {
        listPath = path;
        Intent intent = new Intent(context, MusicAlbumActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The progress dialog is reopened with each progress value, for example "saving" + 42 + "%",
     * and onFinish dismisses it whether or not recording worked.
     */
    private void save() {
        mMoviePresenter.recordVideo(new PhotoMoviePresenter.MovieRecordCallback() {
            @Override
            public void onFinish(boolean success, String path) {
                dismissDialog();
                if (success) {
                    // On success the recorded file is copied to public storage and into
                    // local_draft under the app files folder with the same file name, and then the
                    // screen closes; on failure the user stays here and can retry.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                    FileUtils.copy(path, PathUtils.getInternalAppFilesPath() + "//local_draft/" + FileUtils.getFileName(path));
                    ToastUtils.showShort(getString(R.string.save_success));
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.save_failure));
                }
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.saving) + progress + "%");
            }

            @Override
            public void onStart() {
            }
        });
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress) {

    }

    @Override
    public void onPreparedPhoto(int w, int h) {

    }

    @Override
    public void onPreparedError() {

    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        int id = v.getId();
        LinearLayout linearLayout;
        if (id == R.id.llAnimation) {
            clearSelection(v);
            linearLayout = mDataBinding.llMusicAlbumAnimation;
        } else if (id == R.id.llMusic) {
            clearSelection(v);
            linearLayout = mDataBinding.llMusicAlbumMusic;
        } else if (id == R.id.llFilter) {
            clearSelection(v);
            linearLayout = mDataBinding.llMusicAlbumFilter;
        } else {
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickEnd() {
        save();
    }

    /**
     * A null URI is ignored without showing the loading dialog.
     */
    public void setMusic(Uri uri) {
        if (uri == null)
            return;
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>(){

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The URI is stored on the presenter even when no player exists yet, and is
                // applied to the current player only if there is one.
                mMoviePresenter.mMusicUri = uri;
                PhotoMoviePlayer player = mMoviePresenter.mMoviePlayer;
                if (player != null) {
                    player.setMusic(mMoviePresenter.mContext, uri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean obj) {
                // Runs once the background step emits true; it re-applies the presenter's current
                // movie type with the new music in place, then hides the loading dialog.
                mMoviePresenter.setMovieType(mMoviePresenter.mPhotoMovieType);
                dismissDialog();
            }
        });
    }
}
