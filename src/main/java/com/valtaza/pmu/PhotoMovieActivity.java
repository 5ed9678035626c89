/*
 * Hosts a PhotoMovieFragment under a title bar, built from a list of image paths passed in the
 * launching intent. start and startForRet store the list under the "path" key, which initView
 * reads back. Touch events, back presses and the title bar's right button are all offered to the
 * fragment first. The fragment field is only set in initView, so before that every override falls
 * back to the base behaviour.
 */
package com.valtaza.pmu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.bar.TitleBar;
import com.valtaza.pmu.databinding.ActivityPmuPhotoMovieBinding;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.ArrayList;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.ActivityUtil;

import xiangce.zhengli.qiaoyu.R;

public class PhotoMovieActivity extends BaseTitleBarActivity<ActivityPmuPhotoMovieBinding> {

    private PhotoMovieFragment mMovieFragment;

    public static void start(@NonNull Object host, @NonNull ArrayList<String> path) {
        // Passes a null request code.
        startForRet(host, path, null);
    }

    public static void startForRet(@NonNull Object host, @NonNull ArrayList<String> path, Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("path", path);
        ActivityUtil.startActivityForRet(host, PhotoMovieActivity.class, bundle, requestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Before initView assigns the fragment, touches take the normal dispatch path.
        if (mMovieFragment == null) {
            return super.dispatchTouchEvent(ev);
        }
        // If the fragment returns true, the activity's own dispatch is skipped and its views never
        // see that event.
        boolean result = mMovieFragment.dispatchTouchEvent(ev);
        if (!result) {
            return super.dispatchTouchEvent(ev);
        }
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        // This is null if the activity was started without a "path" extra; it is passed on
        // unchanged.
        ArrayList<String> path = intent.getStringArrayListExtra("path");
        mMovieFragment = PhotoMovieFragment.newInstance(path);
        FragmentUtils.add(getSupportFragmentManager(), mMovieFragment, R.id.fragmentContainer);
    }

    @Override
    public void onBackPressed() {
        // A true result means the fragment consumed the back press, and the activity stays open.
        if (mMovieFragment != null && mMovieFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int onCreate() {
        // Same layout that DataBinderMapperImpl maps to ActivityPmuPhotoMovieBindingImpl, which
        // supplies mDataBinding.titleBar.
        return R.layout.activity_pmu_photo_movie;
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void onRightClick(View v) {
        // Base handling runs first, then the fragment saves.
        super.onRightClick(v);
        if (mMovieFragment != null){
            mMovieFragment.save();
        }
    }
}
