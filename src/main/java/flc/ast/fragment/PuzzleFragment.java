package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jigsaw.pinct.BasePinChangTuActivity;
import com.valtaza.jigsaw.puzzle.BasePuzzleActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;

import flc.ast.activity.NineActivity;
import flc.ast.activity.PhotoDetailsActivity;
import flc.ast.activity.PuzzleWorksActivity;
import flc.ast.activity.SubPinChangTuActivity;
import flc.ast.activity.SubPuzzleActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentPuzzleBinding;
import flc.ast.utils.SelectContract;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import xiangce.zhengli.qiaoyu.R;

/**
 * The puzzle screen of the home screen: nine grid, up-down / left-right / free puzzle and long image, each after the
 * picker, and the works they saved (newest first).
 */
public class PuzzleFragment extends BaseNoModelFragment<FragmentPuzzleBinding> implements View.OnClickListener {

    private StkBaseAdapter<File> mWorksAdapter;
    private View mPickFor;

    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), picks -> {
        if (picks.isEmpty()) return;
        ArrayList<String> paths = new ArrayList<>();
        for (SelectMediaEntity pick : picks) {
            paths.add(pick.getPath());
        }
        if (mPickFor == mDataBinding.ivGridCut) {
            NineActivity.goTo(getContext(), paths.get(0));
        } else if (mPickFor == mDataBinding.ivFreePuzzle) {
            startActivity(new Intent(getContext(), SubPuzzleActivity.class).putStringArrayListExtra(BasePuzzleActivity.EXTRA_PATHS, paths));
        } else {
            startActivity(new Intent(getContext(), SubPinChangTuActivity.class).putStringArrayListExtra(BasePinChangTuActivity.EXTRA_PATHS, paths)
                    .putExtra("type", mPickFor != mDataBinding.ivLeftRightPuzzle));
        }
    });

    @Override
    protected int onCreate() {
        return R.layout.fragment_puzzle;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivGridCut.setOnClickListener(this);
        mDataBinding.ivUpDownPuzzle.setOnClickListener(this);
        mDataBinding.ivLeftRightPuzzle.setOnClickListener(this);
        mDataBinding.ivFreePuzzle.setOnClickListener(this);
        mDataBinding.ivLongImageStitch.setOnClickListener(this);
        mDataBinding.llMyWorks.setOnClickListener(this);
        mWorksAdapter = new StkBaseAdapter<>(3, R.layout.item_puzzle_works);
        mDataBinding.rvMyWorks.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataBinding.rvMyWorks.setAdapter(mWorksAdapter);
        mWorksAdapter.setOnItemClickListener((adapter, view, position) ->
                PhotoDetailsActivity.goTo(getContext(), mWorksAdapter.getItem(position).getPath()));
    }

    @Override
    protected void initData() {
        mWorksAdapter.setList(FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/splicing_together_record",
                (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified())));
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.llMyWorks) {
            startActivity(new Intent(getContext(), PuzzleWorksActivity.class));
            return;
        }
        mPickFor = v;
        mLauncher.launch(v == mDataBinding.ivGridCut ? SelectConfig.getPhotoSelConfig() : SelectConfig.getMultiPhotoConfig());
    }
}
