/* Stand-in for the maker's jigsaw library (not public): BasePuzzleActivity, the puzzle screen. It binds the
   subclass's layout, decodes the photos whose paths it was started with (extra EXTRA_PATHS), lists the puzzle
   layouts for that many photos in getRecyclerView() (items of getPuzzleItemLayoutId(), each previewed in the
   PuzzleView it holds), draws the picked one in getPuzzleView(), and saves through the subclass's doSave() off
   the main thread (success: toast and finish; failure: toast and stay). */
package com.valtaza.jigsaw.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BasePuzzleActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {

    /** ArrayList&lt;String&gt; of the photo paths to put in the puzzle. */
    public static final String EXTRA_PATHS = "photo_paths";

    protected DB mDataBinding;
    protected PuzzleView mPuzzleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mPuzzleView = getPuzzleView();
        initView();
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
        List<RectF[]> layouts = PuzzleView.layoutsFor(photos.size());
        mPuzzleView.setPhotos(photos);
        if (!layouts.isEmpty()) {
            mPuzzleView.setCells(layouts.get(0));
        }
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new LayoutAdapter(layouts, photos));
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @NonNull
    protected abstract RecyclerView getRecyclerView();

    @NonNull
    protected abstract PuzzleView getPuzzleView();

    protected abstract int getPuzzleItemLayoutId();

    @WorkerThread
    protected abstract Uri doSave();

    protected void onClickCallback(View view) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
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

    private static PuzzleView findPuzzleView(View view) {
        if (view instanceof PuzzleView) {
            return (PuzzleView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PuzzleView found = findPuzzleView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private class LayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<RectF[]> mLayouts;
        private final List<Bitmap> mPhotos;

        LayoutAdapter(List<RectF[]> layouts, List<Bitmap> photos) {
            mLayouts = layouts;
            mPhotos = photos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(getPuzzleItemLayoutId(), parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RectF[] cells = mLayouts.get(position);
            PuzzleView preview = findPuzzleView(holder.itemView);
            preview.setPhotos(mPhotos);
            preview.setCells(cells);
            holder.itemView.setOnClickListener(v -> mPuzzleView.setCells(cells));
        }

        @Override
        public int getItemCount() {
            return mLayouts.size();
        }
    }
}
