/*
 * Shows a long image spliced from the chosen pictures in a zoomable view and saves it as a JPEG.
 * The layout id comes from onCreate. initView then wires the title buttons, reads the splice
 * direction from the intent and starts splicing. A tap on the title's end button calls save().
 * doSave, marked for a worker thread, writes the result bitmap held in mRetBmp to a working file,
 * copies it to public storage and moves the working file into the app's record folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valtaza.jigsaw.pinct.BasePinChangTuActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.databinding.ActivitySubPinctBinding;

import java.io.IOException;
import java.io.FileOutputStream;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

import xiangce.zhengli.qiaoyu.R;

/**
 * 拼长图
 */
public class SubPinChangTuActivity extends BasePinChangTuActivity<ActivitySubPinctBinding> {
    @Override
    public int onCreate() {
        // Status bar setup runs before the layout id is returned, so it is in place when the base
        // class inflates the layout.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_pinct;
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
        // The "type" extra chooses vertical or horizontal splicing; without it the current
        // isVertical value is kept as the default.
        isVertical = getIntent().getBooleanExtra("type", isVertical);
        // Splicing starts as soon as the views are wired, so getScaleImageView must already return
        // the bound view.
        doPinTu(isVertical);
    }

    @Override
    public void initData() {

    }

    @Override
    @NonNull
    public SubsamplingScaleImageView getScaleImageView() {
        return mDataBinding.scaleImgView;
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
        Bitmap bitmap = mRetBmp;
        // Nothing has been spliced yet, so no file is written and no Uri is returned.
        if (bitmap == null) {
            return null;
        }
        Uri targetUri = null;
        try {
            String outPath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream out = new FileOutputStream(outPath);
            // The JPEG is written at quality 90; compress returns false on failure, and then no
            // public copy is made.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            if (compressed) {
                // The copy reads outPath, so it has to happen before the move below.
                targetUri = FileP2pUtil.copyPrivateImgToPublic(this, outPath);
            }
            // The working file is moved into splicing_together_record under the app's internal
            // files directory, keeping its file name, whether or not compression succeeded.
            FileUtils.move(outPath, PathUtils.getInternalAppFilesPath() + "/splicing_together_record/" + FileUtils.getFileName(outPath));
        } catch (IOException e) {
            // The error is only logged; the method then returns the Uri obtained so far, which
            // stays null if the failure came before the copy.
            e.printStackTrace();
        }
        return targetUri;
    }
}
