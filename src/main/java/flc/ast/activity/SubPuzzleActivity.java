/*
 * Lets the user lay chosen pictures into a puzzle template and saves the result as a JPEG.
 * onCreate styles the status bar and returns the layout. initView wires the title buttons and adds
 * spacing to the template list. The getters hand the bound RecyclerView, PuzzleView and item
 * layout to the base class. A tap on the end button calls save(). doSave, marked for a worker
 * thread, renders the puzzle view to a bitmap, writes it to a working file, copies it to public
 * storage and moves the file into the app's record folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.BasePuzzleActivity;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.databinding.ActivitySubPuzzleBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.io.IOException;
import java.io.FileOutputStream;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

import xiangce.zhengli.qiaoyu.R;

public class SubPuzzleActivity extends BasePuzzleActivity<ActivitySubPuzzleBinding> {
    @Override
    public int onCreate() {
        // Status bar setup runs before the layout id is returned, so it is in place when the base
        // class inflates the layout.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.tbTitle.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The activity itself is the listener, which is why onClickCallback compares the clicked
        // view against this same end button.
        mDataBinding.tbTitle.getEnd().setOnClickListener(this);
        // Adds spacing between entries of the template list using the three values given to
        // HorizontalSpacingItemDecoration.
        mDataBinding.recycleView.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
    }

    @Override
    public void initData() {

    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        // The base class gets the template list through this method, so it must return the bound
        // RecyclerView.
        return mDataBinding.recycleView;
    }

    @Override
    @NonNull
    public PuzzleView getPuzzleView() {
        return mDataBinding.puzzleView;
    }

    @Override
    public int getPuzzleItemLayoutId() {
        // This id tells the base class which layout to use for each puzzle entry in the list.
        return R.layout.item_jigsaw_puzzle_layout_night;
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tbTitle.getEnd()) {
            save();
        }
    }

    @WorkerThread
    @Override
    public Uri doSave() {
        Uri targetUri = null;
        // The bitmap is taken from the view at save time, so it matches what is on screen when the
        // user taps save.
        Bitmap bitmap = ImageUtils.view2Bitmap(mPuzzleView);
        try {
            String outPath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream out = new FileOutputStream(outPath);
            // The JPEG is written at full quality 100; compress returns false on failure, and then
            // no public copy is made.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (compressed) {
                // The copy reads outPath, so it has to happen before the move below.
                targetUri = FileP2pUtil.copyPrivateImgToPublic(this, outPath);
            }
            // The working file is moved into splicing_together_record under the app's internal
            // files directory, keeping its file name, whether or not compression succeeded.
            FileUtils.move(outPath, PathUtils.getInternalAppFilesPath() + "/splicing_together_record/" + FileUtils.getFileName(outPath));
        } catch (IOException e) {
            // The error is only logged; the method returns the Uri obtained so far, which stays
            // null if the failure came before the copy.
            e.printStackTrace();
        }
        return targetUri;
    }
}
