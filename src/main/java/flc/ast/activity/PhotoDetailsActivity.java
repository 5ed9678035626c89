/*
 * Detail screen for a single photo or video given by a file path, with delete, favorite, private
 * "encryption" copy and share actions. onCreate builds a media entity from the path's type,
 * modification time and duration, and initView fills the screen from it. For videos, a handler
 * runnable refreshes the time label and seek bar every half second, and the lifecycle methods stop
 * and restart it. Delete and encryption copy files into subfolders of the app's internal files
 * directory, and a file already inside one of those folders is treated as the private copy.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoDetailsBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import entity.AlbumEntity;

import app.album.db.AlbumManager;

import xiangce.zhengli.qiaoyu.R;

import media.MediaStoreUtils;
import media.MediaTypeUtils;

/**
 * 详情页
 */
public class PhotoDetailsActivity extends BaseAc<ActivityPhotoDetailsBinding> {
    /**
     * Built in onCreate from the intent path, so initView can read it before any layout work.
     */
    public SelectMediaEntity mSelectMediaEntity;
    /**
     * The favorites album from the database; its path list decides the collect button state and is
     * changed by toggle.
     */
    private AlbumEntity mCollectionAlbum;

    /**
     * Created only for videos, so every use checks it for null.
     */
    private Handler mHandler;
    private String mPath;

    /**
     * Reposts itself every 500 ms while the handler exists, but changes the UI only while the
     * video plays.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                final int position = mDataBinding.videoView.getCurrentPosition();
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(position, "mm:ss"));
                // The seek bar is in whole seconds: 65,400 ms of playback gives progress 65,
                // matching the max set from the duration in initView.
                mDataBinding.sbProgress.setProgress(position / 1000);
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        mSelectMediaEntity = getSelectMediaEntity(getIntent().getStringExtra("path"));
        return R.layout.activity_photo_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        if (mSelectMediaEntity == null) {
            return;
        }
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvEncryption.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mPath = mSelectMediaEntity.getPath();
        mCollectionAlbum = AlbumManager.getInstance().getAlbumDao().findCollectionAlbum();
        // Favorites are matched by exact path string.
        boolean isFav = mCollectionAlbum.albums.contains(mPath);
        mDataBinding.tvCollect.setSelected(isFav);
        if (mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
            Glide.with(mContext).load(mPath).into(mDataBinding.ivAlbum);
            mDataBinding.flVideo.setVisibility(View.GONE);
        } else {
            mHandler = new Handler();
            mHandler.post(mTaskUpdateTime);

            mDataBinding.tvPlayRight.setText(TimeUtil.getMmss(mSelectMediaEntity.getDuration()));
            // Divides the millisecond duration by 1000 so the max uses the same seconds unit as
            // the progress updates.
            mDataBinding.sbProgress.setMax((int) mSelectMediaEntity.getDuration() / 1000);

            mDataBinding.videoView.setVideoPath(mPath);
        }

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.videoView.start();
                mDataBinding.ivPlayStart.setSelected(true);
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.ivPlayStart.setSelected(false);
            }
        });

        // The date was stored in seconds in getSelectMediaEntity, so it is turned back into
        // milliseconds; sub-second precision is lost, for example 1,234,567 ms becomes 1,234,000.
        long dateAdded = mSelectMediaEntity.getDateAdded() * 1000L;
        String dateStr = TimeUtil.getCnYmd(dateAdded);
        mTitle.setBackText(dateStr);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        // A file whose path already lies in the private encryption folder offers to cancel
        // encryption instead.
        if (isContainsPath("/encryption")) {
            mDataBinding.tvEncryption.setText(R.string.cancel_encryption);
        }
    }

    /**
     * Copies the current file into the named subfolder of the internal files directory, keeping
     * its file name, and returns whether the copy worked.
     */
    private boolean copy(String subPath) {
        String privatePath = PathUtils.getInternalAppFilesPath() + subPath + "/" + FileUtils.getFileName(mPath);
        return FileUtils.copy(mPath, privatePath);
    }

    private SelectMediaEntity getSelectMediaEntity(String path) {
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(path);
        // Stores the last-modified time in seconds, which initView scales back up.
        entity.setDateAdded((int) (FileUtils.getFileLastModified(path) / 1000L));
        if (MediaTypeUtils.isVideo(path)) {
            entity.setDuration(MediaUtil.getDuration(path));
            entity.setType(MediaType.Type.VIDEO);
        } else if (MediaTypeUtils.isImage(path)) {
            entity.setType(MediaType.Type.IMAGE);
        }
        return entity;
    }

    public static void goTo(Context context, @NonNull String path) {
        Intent intent = new Intent(context, PhotoDetailsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    /**
     * 是否包含路径
     */
    private boolean isContainsPath(String subPath) {
        // A substring test, so any path containing the internal files path plus the subfolder name
        // counts as inside it.
        String privatePath = PathUtils.getInternalAppFilesPath() + subPath;
        return mPath.contains(privatePath);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tvDelete:
                onDelete();
                break;
            case R.id.tvCollect:
                // toggle returns the new favorite state, which drives the button's selected look.
                boolean collected = mCollectionAlbum.toggle(mPath);
                mDataBinding.tvCollect.setSelected(collected);
                break;
            case R.id.tvShare:
                onShare();
                break;
            case R.id.tvEncryption:
                if (isContainsPath("/encryption")) {
                    ToastUtils.showShort(R.string.encryption_canceled_successfully);
                    // Cancelling deletes this private copy only; RESULT_OK lets the caller refresh
                    // its list.
                    FileUtils.delete(mPath);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.encrypted);
                    copy("/encryption");
                }
                break;
            case R.id.ivPlayStart:
                // The button's selected state mirrors playback, so it flips to match whatever this
                // click started or paused.
                boolean isPlay = !mDataBinding.videoView.isPlaying();
                if (isPlay) {
                    mDataBinding.videoView.start();
                } else {
                    mDataBinding.videoView.pause();
                }
                mDataBinding.ivPlayStart.setSelected(isPlay);
                break;
            default:
                break;
        }
    }

    public void onDelete() {
        // Files outside the recycle bin are copied there first; if that copy fails, nothing is
        // deleted.
        if (!isContainsPath("/recycle_bin") && !copy("/recycle_bin")) return;

        // Files in app storage can be deleted directly; shared media needs the manage-storage
        // permission and a MediaStore delete.
        if (mPath.contains(PathUtils.getInternalAppFilesPath())) {
            FileUtils.delete(mPath);
            finish();
        } else {
            String desc = getString(R.string.get_delete_permission);
            StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(desc)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The content table is chosen by media type so the matching MediaStore row
                        // is removed.
                        if (mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
                            MediaStoreUtils.deleteMedia(mPath, mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        } else {
                            MediaStoreUtils.deleteMedia(mPath, mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        }
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        // On denial the original stays, so the recycle-bin copy made above is
                        // removed to avoid a duplicate.
                        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/recycle_bin/" + FileUtils.getFileName(mPath));
                    }
                })
                .request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Nulled after removal so onResume cannot restart updates on a destroyed screen.
            mHandler.removeCallbacks(mTaskUpdateTime);
            mHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHandler != null) {
            // Restarts the updater stopped in onStop.
            mHandler.post(mTaskUpdateTime);
        }
    }

    public void onShare() {
        if (mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
            // Images and videos use separate share helpers, chosen by the type set in
            // getSelectMediaEntity.
            IntentUtil.shareImage(mContext, "", mPath);
        } else {
            IntentUtil.shareVideo(mContext, mPath);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }
}
