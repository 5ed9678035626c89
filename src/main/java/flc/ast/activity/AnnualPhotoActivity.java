/*
 * Groups every media item on the device by the year of its file's last-modified time and shows one
 * pager page per year. After the image/video permission is granted, getData scans in the
 * background and builds a map from year string to that year's items. It stores the map in
 * AnnualPhotoViewModel and then builds a pager whose pages are AnnualPhotoFragment instances
 * created from each year key. The view model is obtained in initView, before any load result can
 * reach accept.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAnnualPhotoBinding;
import flc.ast.fragment.AnnualPhotoFragment;
import flc.ast.fragment.AnnualPhotoViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loader.MediaLoader;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import xiangce.zhengli.qiaoyu.R;

import media.MediaScanner;

public class AnnualPhotoActivity extends BaseAc<ActivityAnnualPhotoBinding> {
    /**
     * accept fills its yearMediaMap before the pager pages are created.
     */
    private AnnualPhotoViewModel mViewModel;

    private void getData() {
        RxUtil.create(new RxUtil.Callback<Map<String, ArrayList<SelectMediaEntity>>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // group the media by year
                Map<String, ArrayList<SelectMediaEntity>> relationListMap = new ArrayMap<>();
                ArrayList<SelectMediaEntity> list = (ArrayList<SelectMediaEntity>) MediaScanner.loadMedia(mContext, MediaLoader.LoadMode.ALL);
                for (SelectMediaEntity entity : list) {
                    // Grouping uses the file's last-modified time, not the media store's
                    // date-added value.
                    String yyyy = TimeUtil.getCnYyyy(FileUtils.getFileLastModified(entity.getPath()));
                    ArrayList<SelectMediaEntity> relationList = relationListMap.get(yyyy);
                    // The first item seen for a year creates and registers that year's list.
                    if (relationList == null) {
                        relationList = new ArrayList<>();
                        relationListMap.put(yyyy, relationList);
                    }
                    relationList.add(entity);
                }
                emitter.onNext(relationListMap);
            }

            @Override
            public void accept(Map<String, ArrayList<SelectMediaEntity>> map) {
                dismissDialog();
                // The map is published before show builds the pages, so each year's page is
                // created only after its data is stored.
                mViewModel.yearMediaMap.setValue(map);
                show(map);
            }

        });
    }

    private void getPermission() {
        String description = getString(R.string.annual_permissions);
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
     * The keys are copied into a list so each pager position maps to one year. Page order follows
     * the map's key iteration order, which ArrayMap does not tie to insertion order. An empty map
     * yields zero pages.
     */
    private void show(Map<String, ArrayList<SelectMediaEntity>> map) {
        List<String> strList = new ArrayList<>(map.keySet());
        // Each call builds a new adapter bound to this activity, and every page is created only
        // from its year key.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return AnnualPhotoFragment.newInstance(strList.get(position));
            }

            @Override
            public int getItemCount() {
                return strList.size();
            }
        };
        mDataBinding.viewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mViewModel = new ViewModelProvider(this).get(AnnualPhotoViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_annual_photo;
    }

}
