/*
 * Reuses the private folder screen for the "/recycle_bin" folder, swapping adding and normal
 * operations for restore and permanent delete. initView hides the add controls and the operation
 * bar, shows the recycling bar, and routes its two buttons to onClickCallback. Restoring copies
 * images and videos to public media storage. The private file is removed only when the copy
 * returns a Uri.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xiangce.zhengli.qiaoyu.R;

public class RecycleBinManageActivity extends PrivateManageActivity {

    public static void goTo(Context context) {
        // The parent's onCreate appends "/recycle_bin" to the internal files path, giving the
        // folder this screen lists.
        goTo(context, StringUtils.getString(R.string.recently_deleted), "/recycle_bin", RecycleBinManageActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.tvRecovery.setOnClickListener(this);
        mDataBinding.tvRecoveryDelete.setOnClickListener(this);
        mDataBinding.recycling.setVisibility(View.VISIBLE);
        mDataBinding.operation.setVisibility(View.GONE);
        mDataBinding.ivAdd.setVisibility(View.GONE);
        findViewById(R.id.tvAdd).setVisibility(View.GONE);
        // Passes 0 in place of the add icon the parent set.
        mTitle.setEndViewEnd(0);
    }

    @Override
    public void onClickCallback(View v) {
        // The parent's handling runs first, then the two recycle buttons are checked by id.
        super.onClickCallback(v);
        int id = v.getId();
        if (id == R.id.tvRecovery) {
            List<SelectMediaEntity> list = getSelectData();
            if (list.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_what_needs_to_be_restored);
                return;
            }
            String desc = getString(R.string.get_recovery_permission);
            StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO).reqPermissionDesc(desc).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The list captured before the permission request is used, so later selection
                    // changes do not affect this restore.
                    for (SelectMediaEntity entity : list) {
                        Uri restored = null;
                        // Media of any other type leaves restored null, so that file stays in the
                        // bin.
                        if (entity.getType() == MediaType.Type.VIDEO) {
                            restored = FileP2pUtil.copyPrivateVideoToPublic(mContext, entity.getPath());
                        } else if (entity.getType() == MediaType.Type.IMAGE) {
                            restored = FileP2pUtil.copyPrivateImgToPublic(mContext, entity.getPath());
                        }
                        if (restored != null) FileUtils.delete(entity.getPath());
                    }
                    ToastUtils.showShort(R.string.restored);
                    upDataAndClearSelect();
                }
            }).request();
        } else if (id == R.id.tvRecoveryDelete) {
            if (tips(R.string.please_select_the_content_to_be_deleted)) return;
            // These files are deleted outright, unlike onDelete, which passes them through
            // addRecycleBin first.
            for (SelectMediaEntity entity : getSelectData()) {
                FileUtils.delete(entity.getPath());
            }
            upDataAndClearSelect();
        }
    }

    @Override
    public void onClickEnd() {
        // Overrides the parent's picker launch; only the adapter's clear is called here.
        mFileManageAdapter.clear();
    }

}
