/*
 * Shows the device's media for the load mode passed in the "type" extra as a three-column grid,
 * grouped under per-day headers that stick to the top while scrolling. The selected items can be
 * shared, copied into a private encryption folder, added to the collection album, or deleted. The
 * list is first loaded through initData once the image/video permission is granted, then reloaded
 * on every resume after the first; getData builds the item list in the background and hands it to
 * the adapter. A long press toggles edit mode, where taps change the selection instead of opening
 * the detail screen, and the bottom action bar and select-all icon become visible.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.FileManageAdapter;
import flc.ast.databinding.ActivityAlbumManageBinding;
import flc.ast.sticky.StickyHeadContainer;
import flc.ast.sticky.StickyItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import listener.ItemClickListener;

import loader.MediaLoader;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import model.MediaItem;

import app.album.db.AlbumManager;

import xiangce.zhengli.qiaoyu.R;

import media.MediaStoreUtils;
import media.MediaTypeUtils;
import helper.ShareFilesCallback;

import media.MediaScanner;

public class AlbumManageActivity extends BaseAc<ActivityAlbumManageBinding> implements ItemClickListener {

    /**
     * Read from the intent in onCreate and passed to MediaScanner.loadMedia on every reload.
     */
    public MediaLoader.LoadMode mMode;
    public FileManageAdapter mFileManageAdapter;
    /**
     * Stops the first onResume from loading a second time, since initData already loads through
     * the permission callback.
     */
    private boolean isTheFirst = true;
    /**
     * getData sets its hasData flag and hides its sticky view when a scan returns nothing, so it
     * must exist before the first result arrives.
     */
    public StickyItemDecoration mStickyItemDecoration;

    /**
     * The decoration treats rows of view type SELECT_ADAPTER_HEAD as group headers and draws the
     * current one into the sticky container; the change listener and data callback are empty
     * implementations.
     */
    private void setStickHead() {
        StickyHeadContainer headContainer = mDataBinding.stickyHeadContainer;
        mStickyItemDecoration = new StickyItemDecoration(headContainer, FileManageAdapter.SELECT_ADAPTER_HEAD);
        mStickyItemDecoration.mOnStickyChangeListener = new StickyItemDecoration.OnStickyChangeListener() {
        };
        headContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
        });
        mDataBinding.rvMange.addItemDecoration(mStickyItemDecoration);
    }

    /**
     * A select-all icon tap selects the whole group at that position; other taps on header rows
     * are ignored. Item taps toggle selection in edit mode and otherwise open the detail screen
     * with the item's file path.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivIsSelectAll) {
            mFileManageAdapter.setSelectAll(position);
        } else if (adapter.getItemViewType(position) != FileManageAdapter.SELECT_ADAPTER_HEAD) {
            if (mFileManageAdapter.isEdit()) {
                mFileManageAdapter.setSelect(position);
            } else {
                MediaItem item = mFileManageAdapter.getItem(position);
                String path = item.entity.getPath();
                PhotoDetailsActivity.goTo(mContext,path);
            }

        }
    }

    public void onShare() {
        if (tips(R.string.please_select_the_content_you_want_to_share)) return;
        List<String> filePaths = new LinkedList<>();
        for (SelectMediaEntity selectMediaEntity : getSelectData()) {
            filePaths.add(selectMediaEntity.getPath());
        }
        int size = filePaths.size();
        if (size == 1) {
            File file = FileUtils.getFileByPath(filePaths.get(0));
            // A single selected file that no longer exists is dropped silently, with no toast.
            if (file == null || !file.exists()) return;
            Uri uri = UriUtils.file2Uri(file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            String extension = FileUtils.getFileExtension(file.getPath()).toLowerCase();
            String type;
            switch (extension) {
                case "png":
                case "jpg":
                case "jpeg":
                    type = "image/*";
                    break;
                case "mp3":
                case "wav":
                case "aac":
                    type = "audio/*";
                    break;
                case "mp4":
                case "avi":
                case "mkv":
                    type = "video/*";
                    break;
                case "pdf":
                    type = "application/pdf";
                    break;
                case "doc":
                case "docx":
                    type = "application/msword";
                    break;
                case "ppt":
                    type = "application/vnd.ms-powerpoint";
                    break;
                case "xls":
                case "xlsx":
                    type = "application/vnd.ms-excel";
                    break;
                case "txt":
                    type = "text/plain";
                    break;
                default:
                    type = "*/*";
                    break;
            }
            shareIntent.setType(type);
            mContext.startActivity(Intent.createChooser(shareIntent, "Share to"));
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");  //设置分享内容的类型
            RxUtil.create(new ShareFilesCallback(filePaths, intent, mContext));
        }
    }

    /**
     * The loading dialog is shown and data fetched only on grant; there is no denial handler here,
     * so a refusal leaves the grid unloaded.
     */
    private void getPermission() {
        String description = getString(R.string.get_view_permission);
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO).reqPermissionDesc(description)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.loading));
                        getData();
                    }
                }).request();
    }

    /**
     * The mode travels as a Serializable extra under "type", the same key onCreate reads back.
     */
    public static void goTo(Context context, MediaLoader.LoadMode mode) {
        Intent intent = new Intent(context, AlbumManageActivity.class);
        intent.putExtra("type", mode);
        context.startActivity(intent);
    }

    /**
     * toggleEditMode returns the new state. Entering edit mode swaps the title bar to cancel /
     * cancel-select-all controls and shows the current selection count; leaving it restores the
     * back icon and the album title. Both branches set the bottom bar and select-all icon to the
     * same visibility.
     */
    private void toggleEdit() {
        int visible;
        if (mFileManageAdapter.toggleEditMode()) {
            visible = View.VISIBLE;
            mTitle.setBackViewStart(R.drawable.icon_qx);
            mTitle.setBackText(getString(R.string.dialog_cancel));
            mTitle.setEndViewEnd(R.drawable.qxyxz);
            mTitle.setEndText(getString(R.string.cancel_select_all));
            mTitle.setTitleText(getString(R.string.selected_items, mFileManageAdapter.getSelectSize()));
        } else {
            visible = View.GONE;
            mTitle.setBackViewStart(R.drawable.icon_fh);
            mTitle.setBackText(null);
            mTitle.setEndViewEnd(0);
            mTitle.setTitleText(R.string.local_album);
        }
        mDataBinding.clBottom.setVisibility(visible);
        mDataBinding.includeSelectHead.ivIsSelectAll.setVisibility(visible);
    }

    /**
     * Copies the file to the recycle_bin folder under the app's internal files path, keeping its
     * file name. The boolean result is what onDelete checks before it removes the original.
     */
    public boolean addRecycleBin(String srcPath) {
        //把文件复制到私有的回收站目录
        return FileUtils.copy(srcPath, PathUtils.getInternalAppFilesPath() + "/recycle_bin/" + FileUtils.getFileName(srcPath));
    }

    /**
     * The scan runs in the background, and an empty result is emitted as an empty list so accept
     * still clears the grid. Each day is marked by a header entry that carries the same entity as
     * the item after it. For items dated day A, day A, day B, the list becomes header A, A, A,
     * header B, B. Only neighbouring items are compared, so a day forms one group only when the
     * scanner returns its items next to each other.
     */
    public void getData() {
        RxUtil.create(new RxUtil.Callback<List<MediaItem>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                ArrayList<SelectMediaEntity> allList = (ArrayList<SelectMediaEntity>) MediaScanner.loadMedia(mContext, mMode);
                if (allList.size() == 0) {
                    emitter.onNext(new ArrayList<>());
                    return;
                }
                // a header item is inserted before the first item of every new day
                List<MediaItem> list = new ArrayList<>();
                // The first item always opens a group, so it gets a header entry and then its own
                // entry.
                list.add(new MediaItem(allList.get(0), true));
                list.add(new MediaItem(allList.get(0), false));
                for (int i = 1; i < allList.size(); i++) {
                    // getDateAdded is in seconds; multiplying by 1000L turns it into milliseconds
                    // using long arithmetic, so large values do not overflow an int.
                    String date0 = TimeUtils.millis2String(allList.get(i - 1).getDateAdded() * 1000L, "yyyy年MM月dd日");
                    String date1 = TimeUtils.millis2String(allList.get(i).getDateAdded() * 1000L, "yyyy年MM月dd日");
                    // Both strings have the same fixed day format, so contains is true only when
                    // the two items fall on the same calendar day.
                    boolean addHead = !date0.contains(date1);
                    list.add(new MediaItem(allList.get(i), addHead));
                    if (addHead) {
                        list.add(new MediaItem(allList.get(i), false));
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MediaItem> mediaItems) {
                // An empty or null list marks the decoration as having no data and hides the
                // sticky header, so a stale header isn't left over the empty view.
                mStickyItemDecoration.hasData = mediaItems != null && mediaItems.size() != 0;
                //没有数据时隐藏分组头
                if (!mStickyItemDecoration.hasData) {
                    mStickyItemDecoration.stickyView.setVisibility(View.INVISIBLE);
                }
                mFileManageAdapter.setList(mediaItems);
                // The loading dialog is dismissed 200 ms later through DismissDialogTask rather
                // than immediately.
                new Handler().postDelayed(new DismissDialogTask(AlbumManageActivity.this), 200);
            }

        });
    }

    public List<SelectMediaEntity> getSelectData() {
        return mFileManageAdapter.getSelectData();
    }

    /**
     * Builds an entity from a bare path. dateAdded is the last-modified time in seconds, so
     * 1,700,000,000,123 ms becomes 1,700,000,000. Videos also get a duration; paths that are
     * neither video nor image are left without a type.
     */
    public SelectMediaEntity getSelectMediaEntity(String path) {
        SelectMediaEntity item = new SelectMediaEntity();
        item.setPath(path);
        item.setDateAdded((int) (FileUtils.getFileLastModified(path) / 1000));
        if (MediaTypeUtils.isVideo(path)) {
            item.setDuration(MediaUtil.getDuration(path));
            item.setType(MediaType.Type.VIDEO);
        } else if (MediaTypeUtils.isImage(path)) {
            item.setType(MediaType.Type.IMAGE);
        }
        return item;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        // The adapter's span of 3 matches the GridLayoutManager's 3 columns. setStickHead runs
        // here so the decoration exists before any getData result dereferences it. The bottom bar
        // and the title's end view start at reduced alpha.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvEncrypt.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mFileManageAdapter = new FileManageAdapter(3);
        mDataBinding.rvMange.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvMange.setAdapter(mFileManageAdapter);
        mFileManageAdapter.addChildClickViewIds(R.id.ivIsSelectAll);
        mFileManageAdapter.setOnItemChildClickListener(this);
        mFileManageAdapter.setOnItemClickListener(this);
        mFileManageAdapter.setOnItemLongClickListener(this);

        //全选
        mDataBinding.includeSelectHead.ivIsSelectAll.setOnClickListener(this);

        mFileManageAdapter.setEmptyView(R.layout.item_manage_empty);
        setStickHead();
        mFileManageAdapter.setSelectChangeListener(new AlbumSelectListener(this));
        mTitle.setTitleText(R.string.local_album);
        mDataBinding.clBottom.setAlpha(0.35f);
        mTitle.getEnd().setAlpha(0.4f);
    }

    /**
     * While editing, back leaves edit mode instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (mFileManageAdapter.isEdit()) {
            toggleEdit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The select-all icon in the pinned header acts on the group of the last sticky header
     * position. Encrypt copies the selected files into the encryption folder under the internal
     * files path and leaves the originals in place. Collect adds every selected path to the
     * collection album. Only these two branches reach the final toast; the others return first.
     */
    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivIsSelectAll) {
            int position = mDataBinding.stickyHeadContainer.getLastStickyHeadPosition();
            mFileManageAdapter.setSelectAll(position);
            return;
        }
        //分享、加密、删除、收藏
        @StringRes int tips = 0;
        switch (v.getId()) {
            case R.id.tvShare:
                onShare();
                return;
            case R.id.tvEncrypt:
                if (tips(R.string.please_select_the_content_to_be_encrypted)) return;
                for (SelectMediaEntity selectMediaEntity : getSelectData()) {
                    String encryptionPath = PathUtils.getInternalAppFilesPath() + "/encryption/" + FileUtils.getFileName(selectMediaEntity.getPath());
                    FileUtils.copy(selectMediaEntity.getPath(), encryptionPath);
                }
                tips = R.string.encrypted;
                break;
            case R.id.tvDelete:
                if (tips(R.string.please_select_the_content_to_be_deleted)) return;
                onDelete();
                return;
            case R.id.tvCollect:
                if (tips(R.string.please_select_the_content_you_want_to_collect)) return;
                ArrayList<String> list = new ArrayList<>();
                for (SelectMediaEntity selectMediaEntity : getSelectData()) {
                    list.add(selectMediaEntity.getPath());
                }

                AlbumManager.getInstance().getAlbumDao().findCollectionAlbum().addPaths(list);
                tips = R.string.collected;
                break;
            default:
                return;
        }
        ToastUtils.showShort(tips);
    }


    /**
     * The title's end control clears the adapter's selection.
     */
    @Override
    public void onClickEnd() {
        mFileManageAdapter.clear();
    }

    /**
     * Reads the mode before the layout is returned, so it is set by the time initData triggers the
     * first scan.
     */
    @Override
    public int onCreate() {
        mMode = (MediaLoader.LoadMode) getIntent().getSerializableExtra("type");
        return R.layout.activity_album_manage;
    }

    /**
     * The loading dialog opens before the storage permission request and is dismissed on denial.
     * On grant, each selected file is copied into the recycle bin and then deleted through the
     * media store; files whose copy fails are skipped and kept. The dialog is finally closed by
     * the delayed task in getData, through upDataAndClearSelect.
     */
    public void onDelete() {
        String description = getString(R.string.get_delete_permission);
        showDialog(getString(R.string.loading));
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(description)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter emitter) {
                                for (SelectMediaEntity selectMediaEntity : getSelectData()) {
                                    //把文件复制到私有的回收站目录
                                    if (!addRecycleBin(selectMediaEntity.getPath())) continue;
                                    MediaType.Type type = selectMediaEntity.getType();
                                    boolean isImg = type == MediaType.Type.IMAGE;
                                    //再把文件进行删除
                                    String path = selectMediaEntity.getPath();
                                    if (isImg) {
                                        // Only IMAGE entries use the images content URI; any other
                                        // type is deleted through the video content URI.
                                        MediaStoreUtils.deleteMedia(path, mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    } else {
                                        MediaStoreUtils.deleteMedia(path, mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                    }
                                }
                                // The empty string only signals that the loop has finished.
                                emitter.onNext("");
                            }

                            @Override
                            public void accept(String s) {
                                upDataAndClearSelect();
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        dismissDialog();
                    }
                }).request();
    }

    /**
     * A long press on any item toggles edit mode in either direction, and returning true consumes
     * the event so no click follows.
     */
    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        toggleEdit();
        return true;
    }

    /**
     * Every return to this screen after the first rescans, so files changed elsewhere show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isTheFirst) {
            getData();
        }
        isTheFirst = false;
    }

    /**
     * Shows the given message and returns true when nothing is selected; callers use the true
     * result to stop before acting.
     */
    public boolean tips(@StringRes int tips) {
        boolean isTips = getSelectData().size() == 0;
        if (isTips) {
            ToastUtils.showShort(tips);
        }
        return isTips;
    }

    /**
     * Reloads the grid and clears the selection; onDelete calls it once its background work has
     * finished.
     */
    public void upDataAndClearSelect() {
        getData();
        mFileManageAdapter.clear();
    }
}
