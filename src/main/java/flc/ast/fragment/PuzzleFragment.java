/*
 * Puzzle home page. Five buttons start the nine-grid cut or a puzzle after HomeActivity's picker,
 * and a three-column grid lists the saved works. The works list is read from the
 * splicing_together_record folder in onResume, so it is refreshed each time the page comes back.
 * Tapping a work opens its path in PhotoDetailsActivity. Every button except My works needs the
 * host to be HomeActivity, whose pick method runs the picker and hands back the chosen paths.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jigsaw.pinct.BasePinChangTuActivity;
import com.valtaza.jigsaw.puzzle.BasePuzzleActivity;

import java.io.File;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.NineActivity;
import flc.ast.activity.PhotoDetailsActivity;
import flc.ast.activity.PuzzleWorksActivity;
import flc.ast.activity.SubPinChangTuActivity;
import flc.ast.activity.SubPuzzleActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentPuzzleBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import xiangce.zhengli.qiaoyu.R;

/**
 * The puzzle screen of the home screen: nine grid, up-down / left-right / free puzzle and long image, each after the
 * home screen's picker, and the works they saved (newest first).
 */
public class PuzzleFragment extends BaseNoModelFragment<FragmentPuzzleBinding> implements View.OnClickListener {

    /**
     * Created in initView; onResume relies on it already existing.
     */
    private StkBaseAdapter<File> mWorksAdapter;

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
        // the works are listed in onResume, so that a work saved meanwhile shows when the screen shows again
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sorted newest first: comparing o2 to o1 reverses the natural order, so a file last
        // modified at 200 comes before one modified at 100.
        mWorksAdapter.setList(FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/splicing_together_record",
                (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified())));
    }

    @Override
    public void onClick(View v) {
        // Handled before the cast below, because this button needs no picker.
        if (v == mDataBinding.llMyWorks) {
            startActivity(new Intent(getContext(), PuzzleWorksActivity.class));
            return;
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        HomeActivity home = (HomeActivity) requireActivity();
        if (v == mDataBinding.ivGridCut) {
            // Uses the single-photo config, and only the first returned path is used for the cut.
            home.pick(SelectConfig.getPhotoSelConfig(), paths -> NineActivity.goTo(home, paths.get(0)));
        } else if (v == mDataBinding.ivFreePuzzle) {
            home.pick(SelectConfig.getMultiPhotoConfig(), paths -> home.startActivity(
                    new Intent(home, SubPuzzleActivity.class).putStringArrayListExtra(BasePuzzleActivity.EXTRA_PATHS, paths)));
        } else {
            // Covers up-down, left-right and long image. The "type" extra is false only for
            // left-right, so up-down and long image both send true.
            home.pick(SelectConfig.getMultiPhotoConfig(), paths -> home.startActivity(
                    new Intent(home, SubPinChangTuActivity.class).putStringArrayListExtra(BasePinChangTuActivity.EXTRA_PATHS, paths)
                            .putExtra("type", v != mDataBinding.ivLeftRightPuzzle)));
        }
    }
}
