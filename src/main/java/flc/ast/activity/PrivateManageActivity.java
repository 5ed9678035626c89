/*
 * Lists the files of one folder in internal app storage, grouped by day under header rows. The
 * user can copy picked media into that folder or move selected files to a recycle bin. It builds
 * on AlbumManageActivity's adapter, sticky header decoration, selection and dialog helpers.
 * onCreate derives mPath from the "path" extra before the parent sets up, and initData loads the
 * listing. Both loading and deleting use RxUtil: file work runs in doBackground and the UI update
 * in accept.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.bean.SelectConfig;
import flc.ast.utils.SelectContract;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import model.MediaItem;

import xiangce.zhengli.qiaoyu.R;

public class PrivateManageActivity extends AlbumManageActivity {

    private String mPath;
    /**
     * Copies each picked file into mPath under its original file name.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new ActivityResultCallback<List<SelectMediaEntity>>() {
        @Override
        public void onActivityResult(List<SelectMediaEntity> result) {
            for (SelectMediaEntity entity : result) {
                String newPath = mPath + "/" + FileUtils.getFileName(entity.getPath());
                FileUtils.copy(entity.getPath(), newPath);
            }
        }
    });

    public static void goTo(Context context, String title, String path) {
        goTo(context, title, path, PrivateManageActivity.class);
    }

    /**
     * The class parameter lets subclasses such as the recycle bin screen start themselves with the
     * same "title" and "path" extras.
     */
    public static void goTo(Context context, String title, String path, Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void getData() {
        RxUtil.create(new RxUtil.Callback<List<MediaItem>>() {
            @Override
            public void accept(List<MediaItem> list) {
                // The sticky header is hidden when the folder is empty, so no stale date stays
                // pinned above an empty list.
                mStickyItemDecoration.hasData = list != null && list.size() != 0;
                if (!mStickyItemDecoration.hasData) {
                    mStickyItemDecoration.stickyView.setVisibility(View.INVISIBLE);
                }
                mFileManageAdapter.setList(list);
                new Handler().postDelayed(new DismissDialogTask(PrivateManageActivity.this), 200);
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaItem>> emitter) {
                // The comparator puts newer files first; files modified at 500 and 300 come out in
                // that order.
                List<File> files = FileUtils.listFilesInDir(mPath, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                // An empty list is still emitted so accept runs and hides the sticky header.
                if (files.size() == 0) {
                    emitter.onNext(new ArrayList<>());
                    return;
                }
                ArrayList<MediaItem> mediaItems = new ArrayList<>();
                // The first file always opens a group: a header item (true) followed by its
                // content item (false).
                SelectMediaEntity firstEntity = getSelectMediaEntity(files.get(0).getPath());
                mediaItems.add(new MediaItem(firstEntity, true));
                mediaItems.add(new MediaItem(firstEntity, false));
                for (int i = 1; i < files.size(); i++) {
                    File file = files.get(i);
                    SelectMediaEntity entity = getSelectMediaEntity(file.getPath());
                    long curTime = FileUtils.getFileLastModified(file.getPath());
                    // A new header is added only when the current file's day string differs from
                    // the previous file's. Each file yields exactly one false item, so a file on a
                    // new day adds two entries and a file on the same day adds one.
                    boolean addHead = !TimeUtil.getCnYmd(FileUtils.getFileLastModified(files.get(i - 1).getPath())).contains(TimeUtil.getCnYmd(curTime));
                    mediaItems.add(new MediaItem(entity, addHead));
                    if (addHead) {
                        mediaItems.add(new MediaItem(entity, false));
                    }
                }
                emitter.onNext(mediaItems);
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        mTitle.setTitleText(title);
        mTitle.setEndViewEnd(R.drawable.icon_tj_1);
        mTitle.setEndText(getString(R.string.add));
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v == mDataBinding.ivAdd) {
            mLauncher.launch(SelectConfig.getMultiAllConfig());
        }
    }

    @Override
    public int onCreate() {
        // The "path" extra is appended directly to the internal files path, so it must start with
        // a slash, as "/recycle_bin" does.
        mPath = PathUtils.getInternalAppFilesPath() + getIntent().getStringExtra("path");
        return super.onCreate();
    }

    @Override
    public void onDelete() {
        // The loading dialog stays up until accept has run on the main thread.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String str) {
                dismissDialog();
                upDataAndClearSelect();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (SelectMediaEntity entity : getSelectData()) {
                    // A file is deleted only when addRecycleBin returns true for it; otherwise it
                    // stays in place.
                    if (addRecycleBin(entity.getPath())) FileUtils.delete(entity.getPath());
                }
                // The empty string only signals completion; accept ignores its value.
                emitter.onNext("");
            }
        });
    }

    @Override
    public void onClickEnd() {
        SelectConfig sc = SelectConfig.getMultiAllConfig();
        // Requires between 1 and 20 picks, unlike the add icon, which uses the config's own
        // counts.
        sc.setMinCount(1);
        sc.setMaxCount(20);
        mLauncher.launch(sc);
    }


}
