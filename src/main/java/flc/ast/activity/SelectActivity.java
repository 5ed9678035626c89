/*
 * A media picker screen that reads a SelectConfig from the "config" extra and asks for image and
 * video access. Once access is granted it scans media in the background into a three-column grid,
 * with a horizontal strip showing the current picks. Grid taps toggle selection up to maxCount,
 * and strip taps deselect. OK returns the picked entities under "return" with RESULT_OK once at
 * least minCount are chosen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.BottomSelectAdapter;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader;
import media.MediaScanner;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xiangce.zhengli.qiaoyu.R;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * The key under which onClickEnd stores the result list.
     */
    public static final String RESULTS = "return";
    public static final String CONFIG = "config";

    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;

    private MediaLoader.LoadMode mMode;
    private int minCount;
    private int maxCount;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mSelectAdapter = new SelectAdapter(3);
        mDataBinding.rvSelect.setAdapter(mSelectAdapter);
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvBottom.setAdapter(mBottomAdapter);
        mDataBinding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBottom.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);

        mDataBinding.ivOK.setOnClickListener(this);

    }

    @Override
    public void initData() {
        SelectConfig config = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config, no title is set and no permission or scan happens. minCount and
        // maxCount stay 0, so the grid stays empty.
        if (config == null) return;
        mMode = config.getMode();
        minCount = config.getMinCount();
        maxCount = config.getMaxCount();
        mTitle.setTitleText(getString(R.string.material_selection));
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivOK) onClickEnd();
    }

    @Override
    public void onClickEnd() {
        // With minCount 1 and nothing picked, the toast shows and the screen stays open.
        int size = mSelectAdapter.selectedEntities.size();
        if (size < minCount) {
            ToastUtils.showShort(getString(R.string.select_count_small_mincount, minCount));
            return;
        }
        Intent intent = new Intent();
        // The map values are copied into an ArrayList, which can be stored as a Serializable
        // extra.
        intent.putExtra(RESULTS, new ArrayList<>(mSelectAdapter.selectedEntities.values()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {
            // At the limit, only taps on an already-selected position pass. With maxCount 20 and
            // 20 picked, tapping a new item does nothing, but tapping a picked one unselects it.
            if (mSelectAdapter.selectedEntities.size() >= maxCount && mSelectAdapter.selectedEntities.get(position) == null) {
                return;
            }
            mSelectAdapter.setSelect(position);
            // The strip is rebuilt from the map after every toggle, so it always matches the
            // grid's selection.
            ArrayList<SelectMediaEntity> list = new ArrayList<>(mSelectAdapter.selectedEntities.values());
            mBottomAdapter.setList(list);
        } else {
            SelectMediaEntity entity = mBottomAdapter.getItem(position);
            // Maps the strip item back to its grid position, which is also its key in
            // selectedEntities. The grid toggle runs only if that entry is still selected, and the
            // strip entry is removed either way.
            int i = mSelectAdapter.getItemPosition(entity);
            SelectMediaEntity selected = mSelectAdapter.selectedEntities.get(i);
            if (selected != null) {
                mSelectAdapter.setSelect(i);
            }
            mBottomAdapter.remove(entity);
        }
    }

    private void getPermission() {
        String desc = getString(R.string.get_material_permission);
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO).reqPermissionDesc(desc).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs the scan off the main thread with the configured load mode; accept then
                // puts the result in the grid.
                emitter.onNext(MediaScanner.loadMedia(mContext, mMode));
            }
        });
    }


}
