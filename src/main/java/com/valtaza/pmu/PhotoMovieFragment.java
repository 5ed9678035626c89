/*
 * Hosts a photo-to-movie editor whose playback, rendering and recording live in a
 * PhotoMoviePresenter, and which hands that presenter the GL surface and photo paths and reacts to
 * its loading and recording callbacks. The bottom menu starts three flows. Music is picked through
 * an activity result and loaded with RxUtil. Filter and transition panels are inflated from
 * ViewStubs on first use and write their choices into the presenter's renderer or movie type. Open
 * panels close on back or on a touch outside them, which also brings the bottom menu back.
 */
package com.valtaza.pmu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;
import com.valtaza.pmu.bean.TransferItem;
import com.valtaza.pmu.databinding.FragmentPmuPhotoMovieBinding;
import com.valtaza.pmu.view.MovieBottomView;
import com.valtaza.pmu.view.MovieFilterView;
import com.valtaza.pmu.view.MovieTransferView;
import com.valtaza.video.player.VideoPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

import xiangce.zhengli.qiaoyu.R;

public class PhotoMovieFragment extends BaseNoModelFragment<FragmentPmuPhotoMovieBinding> implements PhotoMovieView
        , MovieBottomView.MovieBottomListener{

    /**
     * Request codes that onActivityResult uses to tell an audio pick apart from the return of the
     * video player started after saving.
     */
    public static final int REQ_MUSIC = 1;
    public static final int REQ_SAVE_RET = 2;

    public PhotoMoviePresenter mMoviePresenter;
    public MovieFilterView mFilterView;
    public MovieTransferView mTransferView;

    /**
     * Photo paths travel in the arguments under the "path" key, so they survive fragment
     * re-creation and are read back in initView.
     */
    public static PhotoMovieFragment newInstance(ArrayList<String> photos) {
        PhotoMovieFragment fragment = new PhotoMovieFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("path", photos);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns true only on an ACTION_DOWN that falls outside a visible panel and closes it. The
     * filter panel is checked first, so one tap closes at most one panel. Every other event,
     * including the move and up events of the same gesture, returns false.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the hit test compares them against the
            // panel's on-screen position, not against coordinates local to this fragment.
            if (mFilterView != null && mFilterView.getVisibility() == View.VISIBLE && !ViewUtil.isLocateInView(mFilterView, ev.getRawX(), ev.getRawY())) {
                mFilterView.hide();
            } else if (mTransferView != null && mTransferView.getVisibility() == View.VISIBLE && !ViewUtil.isLocateInView(mTransferView, ev.getRawX(), ev.getRawY())) {
                mTransferView.hide();
            } else {
                return false;
            }

            // Reached only after a panel was hidden; it restores the bottom menu that
            // onFilterClick or onTransferClick hid.
            mDataBinding.layoutMovieBottom.movieBottomView.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        // Gives the presenter the surface it renders the movie into.
        return mDataBinding.glTextureView;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
    }

    @Override
    public void initView() {
        // The presenter is reused if one still exists. onDestroyView clears it, so a re-created
        // view gets a fresh one.
        if (this.mMoviePresenter == null) {
            this.mMoviePresenter = new PhotoMoviePresenter(getContext(), this);
        }

        // The presenter is bound before it gets the photos, so any preparing callbacks that follow
        // can reach this view.
        mMoviePresenter.bindView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<String> photos = arguments.getStringArrayList("path");
            mMoviePresenter.setPhotos(photos);
        }

        mDataBinding.layoutMovieBottom.movieBottomView.setCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_MUSIC) {
                Uri uri = data.getData();
                if (uri != null) {
                    this.setMusic(uri);
                }
            } else if (requestCode == REQ_SAVE_RET){
                // The saved video's result data is passed straight up to the host activity, which
                // then closes.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    /**
     * The dialog shows 0% at onStart and the reported percent on each onProgress. It is dismissed
     * in onFinish whether the recording succeeded or not.
     */
    public void save() {
        this.mMoviePresenter.recordVideo(new PhotoMoviePresenter.MovieRecordCallback() {
            @Override
            public void onFinish(boolean isSuccess, String path) {
                PhotoMovieFragment.this.dismissDialog();
                if (isSuccess) {
                    VideoPlayerActivity.UiConfig uiConfig = new VideoPlayerActivity.UiConfig();
                    // The player is asked to allow deleting the new video, and it reports back
                    // under REQ_SAVE_RET, which ends the host activity.
                    uiConfig.needDelVideo = true;
                    VideoPlayerActivity.startForRet(PhotoMovieFragment.this, path, uiConfig, REQ_SAVE_RET);
                } else {
                    // On failure, no player screen opens and playback restarts on the presenter's
                    // player, if it has one.
                    PhotoMoviePlayer player = PhotoMovieFragment.this.mMoviePresenter.mMoviePlayer;
                    if (player != null) {
                        player.start();
                    }

                }
            }

            @Override
            public void onStart() {
                PhotoMovieFragment.this.showDialog("0%");
            }

            @Override
            public void onProgress(int progress) {
                PhotoMovieFragment.this.showDialog(progress + "%");
            }
        });
    }


    @Override
    public void onPreparingPhoto(float progress) {
        // The progress value is not shown; the same loading message is displayed on every call
        // until preparing succeeds or fails.
        showDialog(getString(R.string.pmu_loading_pic));
    }

    @Override
    public void onPreparedPhoto(int successIndex, int maxSize) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    /**
     * Mirrors dispatchTouchEvent but without the hit test. It returns true when it closed a panel
     * and false when none was open, so the caller can go on with normal back handling.
     */
    public boolean onBackPressed() {
        if (this.mFilterView != null && this.mFilterView.getVisibility() == View.VISIBLE) {
            this.mFilterView.hide();
        } else if (this.mTransferView != null && this.mTransferView.getVisibility() == View.VISIBLE) {
            this.mTransferView.hide();
        } else {
            return false;
        }
        mDataBinding.layoutMovieBottom.movieBottomView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pmu_photo_movie;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the presenter lets initView build a new one. Panel callbacks and setMusic read
        // this field, so they expect a live view.
        mMoviePresenter = null;
    }

    @Override
    public void onMusicClick() {
        IntentUtil.pickAudio(this, REQ_MUSIC);
    }

    @Override
    public void onFilterClick() {
        // Inflated once; later clicks only replay the show animation. It starts GONE so the code
        // below controls when it appears.
        if (this.mFilterView == null) {
            ViewStub filterStub = mDataBinding.stubFilter.getViewStub();
            this.mFilterView = (MovieFilterView) filterStub.inflate();
            ArrayList<FilterItem> itemList = new ArrayList<>();
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_default, "原始", FilterType.NONE));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_gray, "黑白", FilterType.GRAY));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_snow, "下雪", FilterType.SNOW));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, "水彩", FilterType.KUWAHARA));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_l1, "复古", FilterType.LUT1));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_l2, "油墨", FilterType.LUT2));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, "石雕", FilterType.CAMEO));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_l3, "浓烈", FilterType.LUT3));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_l5, "淡雅", FilterType.LUT5));
            itemList.add(new FilterItem(R.drawable.ic_pmu_filter_l4, "减色", FilterType.LUT4));
            this.mFilterView.setItemList(itemList);
            this.mFilterView.setVisibility(View.GONE);
            // Each tap on an item sends its filter straight to the renderer.
            this.mFilterView.setFilterCallback(this::applyFilterItem);
        }

        // Hide the bottom menu and slide the filter panel in from below
        mDataBinding.layoutMovieBottom.movieBottomView.setVisibility(View.GONE);
        FrameLayout filterView = this.mFilterView;
        // The panel starts one bottom-menu height below its resting place and fully transparent.
        // Over 400 ms it slides up to zero offset and fades in. setListener(null) clears any
        // listener left on the view's reused animator from an earlier animation.
        filterView.setTranslationY(filterView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        filterView.setAlpha(0.0F);
        filterView.setVisibility(View.VISIBLE);
        filterView.animate().setDuration(400L).alpha(1.0F).translationY(0.0F).setListener(null).start();
    }

    private void applyFilterItem(FilterItem item) {
        if (item != null) {
            // Nothing is applied when the presenter has no renderer yet.
            GLMovieRenderer renderer = mMoviePresenter.mRenderer;
            if (renderer != null) {
                renderer.setMovieFilter(item.initFilter());
            }
        }
    }

    @Override
    public void onTransferClick() {
        // Built the same way as the filter panel. Here each item carries a PhotoMovieFactory movie
        // type instead of a filter.
        if (this.mTransferView == null) {
            ViewStub transferStub = mDataBinding.stubTransfer.getViewStub();
            this.mTransferView = (MovieTransferView) transferStub.inflate();
            ArrayList<TransferItem> itemList = new ArrayList<>();
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "左右", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "叠加", PhotoMovieFactory.PhotoMovieType.GRADIENT));
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "窗口", PhotoMovieFactory.PhotoMovieType.WINDOW));
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "渐变", PhotoMovieFactory.PhotoMovieType.THAW));
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "缩放", PhotoMovieFactory.PhotoMovieType.SCALE));
            itemList.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "转换", PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
            this.mTransferView.setItemList(itemList);
            this.mTransferView.setVisibility(View.GONE);
            this.mTransferView.setTransferCallback(this::applyTransferItem);
        }

        mDataBinding.layoutMovieBottom.movieBottomView.setVisibility(View.GONE);
        FrameLayout transferView = this.mTransferView;
        transferView.setTranslationY(transferView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        transferView.setAlpha(0.0F);
        transferView.setVisibility(View.VISIBLE);
        transferView.animate().setDuration(400L).alpha(1.0F).translationY(0.0F).setListener(null).start();
    }

    private void applyTransferItem(TransferItem item) {
        // Changing the transition means setting a new movie type on the presenter, not applying a
        // filter.
        mMoviePresenter.setMovieType(item.type);
    }

    public void setMusic(Uri musicUri) {
        if (musicUri != null) {
            // The loading dialog stays up until accept runs after doBackground has stored the URI
            // and, if a player exists, set the music on it.
            this.showDialog(this.getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // The URI is stored even when no player exists yet, so the presenter keeps the
                    // choice.
                    mMoviePresenter.mMusicUri = musicUri;
                    PhotoMoviePlayer player = mMoviePresenter.mMoviePlayer;
                    if (player != null) {
                        player.setMusic(mMoviePresenter.mContext, musicUri);
                    }
                    emitter.onNext(true);
                }

                @Override
                public void accept(Boolean result) {
                    // Setting the current movie type again is how the presenter applies the new
                    // music; the transition stays the same.
                    mMoviePresenter.setMovieType(mMoviePresenter.mPhotoMovieType);
                    PhotoMovieFragment.this.dismissDialog();
                }
            });
        }
    }
}
