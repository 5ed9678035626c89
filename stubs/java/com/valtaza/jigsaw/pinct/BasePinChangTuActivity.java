/* Stand-in for the maker's jigsaw library (not public): BasePinChangTuActivity, the long-image screen. It binds
   the subclass's layout, stitches the photos whose paths it was started with (extra EXTRA_PATHS) into mRetBmp
   with doPinTu(vertical) - vertical: scaled to the narrowest width, one under the other; horizontal: scaled to
   the lowest height, side by side - shows it in getScaleImageView(), and saves through the subclass's doSave()
   off the main thread (success: toast and finish; failure: toast and stay). */
package com.valtaza.jigsaw.pinct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {

    /** ArrayList&lt;String&gt; of the photo paths to stitch. */
    public static final String EXTRA_PATHS = "photo_paths";

    protected DB mDataBinding;
    protected boolean isVertical = true;
    protected Bitmap mRetBmp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @NonNull
    protected abstract SubsamplingScaleImageView getScaleImageView();

    @WorkerThread
    protected abstract Uri doSave();

    protected void onClickCallback(View view) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    protected void doPinTu(boolean vertical) {
        isVertical = vertical;
        List<Bitmap> photos = new ArrayList<>();
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                Bitmap photo = BitmapFactory.decodeFile(path);
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        if (photos.isEmpty()) {
            return;
        }
        int side = Integer.MAX_VALUE;
        for (Bitmap photo : photos) {
            side = Math.min(side, vertical ? photo.getWidth() : photo.getHeight());
        }
        int[] lengths = new int[photos.size()];
        int total = 0;
        for (int i = 0; i < lengths.length; i++) {
            Bitmap photo = photos.get(i);
            lengths[i] = vertical ? Math.round(photo.getHeight() * side / (float) photo.getWidth())
                    : Math.round(photo.getWidth() * side / (float) photo.getHeight());
            total += lengths[i];
        }
        mRetBmp = vertical ? Bitmap.createBitmap(side, total, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(total, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mRetBmp);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int pos = 0;
        for (int i = 0; i < lengths.length; i++) {
            Rect dst = vertical ? new Rect(0, pos, side, pos + lengths[i]) : new Rect(pos, 0, pos + lengths[i], side);
            canvas.drawBitmap(photos.get(i), null, dst, paint);
            photos.get(i).recycle();
            pos += lengths[i];
        }
        getScaleImageView().setImage(ImageSource.bitmap(mRetBmp));
    }

    protected void save() {
        Single.fromCallable(() -> new Uri[]{doSave()})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSaved(result[0]), error -> onSaved(null));
    }

    private void onSaved(Uri uri) {
        Toast.makeText(this, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        if (uri != null) {
            finish();
        }
    }
}
