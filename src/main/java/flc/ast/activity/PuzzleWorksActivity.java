/*
 * Shows the image files saved in the app's internal splicing_together_record directory as a
 * three-column grid, newest first. initView creates the adapter and grid once, and initData then
 * fills it, so initData needs the adapter from initView. A tap opens the file's path in
 * PhotoDetailsActivity. A long press asks for confirmation, then deletes the file and drops its
 * row.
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
import flc.ast.databinding.ActivityPuzzleWorksBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import listener.ItemClickListener;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

import xiangce.zhengli.qiaoyu.R;

public class PuzzleWorksActivity extends BaseAc<ActivityPuzzleWorksBinding> implements ItemClickListener {

    private StkBaseAdapter<File> mWorksAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle_works;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mWorksAdapter = new StkBaseAdapter<>(3, R.layout.item_puzzle_works_2);
        mDataBinding.rvMyWorks.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvMyWorks.setAdapter(mWorksAdapter);
        mWorksAdapter.setOnItemClickListener(this);
        mWorksAdapter.setOnItemLongClickListener(this);
        // The span count of 3 must match the GridLayoutManager columns so the spacing lines up
        // with each column.
        mDataBinding.rvMyWorks.addItemDecoration(new GridSpacingItemDecoration(3, 10));
    }

    @Override
    public void initData() {
        List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/splicing_together_record");
        // The empty-state view depends only on whether any file exists, so it is set before
        // sorting.
        mDataBinding.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // Swapping the arguments sorts in descending order, so a file modified at 2000 ms
                // comes before one modified at 1000 ms.
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        mWorksAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File file = mWorksAdapter.getItem(position);
        String path = file.getPath();
        PhotoDetailsActivity.goTo(mContext, path);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        new GeneralEvtDialog.Builder(this)
            .title(getString(R.string.prompt))
            .content(getString(R.string.ok_to_delete))
            .rightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file is deleted before removeAt, so getItem still returns the row the
                    // user long-pressed.
                    FileUtils.delete(mWorksAdapter.getItem(position));
                    mWorksAdapter.removeAt(position);
                }
            })
            .build().show();
        // Returning true consumes the long press, so the normal item click does not also fire.
        return true;
    }

}
