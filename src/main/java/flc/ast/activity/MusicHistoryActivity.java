/*
 * Lists the files saved under the app's internal local_draft folder in a two-column grid and opens
 * the tapped file's path in PhotoDetailsActivity. The list is reloaded on every resume, and an
 * empty-state layout shows when the folder yields no files.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityMusicHistoryBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.List;

import xiangce.zhengli.qiaoyu.R;

public class MusicHistoryActivity extends BaseAc<ActivityMusicHistoryBinding> {

    private StkBaseAdapter<File> mAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mAdapter = new StkBaseAdapter<>(2, R.layout.item_music_album);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mAdapter);
        // The span of 2 here matches the grid's column count so spacing lines up per column.
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(2, 10));
        // Taps reach onItemClickCallback through this activity.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(R.layout.item_no_video);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_history;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the list last set in onResume.
        File file = mAdapter.getItem(position);
        PhotoDetailsActivity.goTo(mContext, file.getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading the folder on each resume picks up files added while this screen was hidden.
        List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/local_draft");
        mAdapter.setList(list);
    }
}
