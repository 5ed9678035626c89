/*
 * Drives a looping photo movie preview and its export to a video file. bindView must run before
 * setPhotos, because setPhotos uses the player that bindView creates; setPhotos then builds a
 * movie from the photo paths with the current movie type and prepares it, and
 * PresenterPlayerListener starts playback once preparation ends. A lifecycle observer registered
 * in the constructor starts and pauses the player along with the owner and releases the renderer
 * and player on destroy. recordVideo pauses the preview and renders a fresh movie from the same
 * photo source into a recorder sized to the preview view, with optional music.
 */
package com.valtaza.pmu;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.model.PhotoData;
import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.model.SimplePhotoData;
import com.valtaza.photomovie.record.GLMovieRecorder;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;
import com.valtaza.photomovie.render.GLTextureMovieRender;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.WorkPathUtil;

public class PhotoMoviePresenter {

    public Context mContext;
    public PhotoMoviePlayer mMoviePlayer;
    public PhotoMovieView mMovieView;
    public GLSurfaceMovieRenderer mRenderer;
    public PhotoMovie mPhotoMovie;
    /**
     * Used for every movie generated here until setMovieType changes it.
     */
    public PhotoMovieFactory.PhotoMovieType mPhotoMovieType = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    /**
     * Read only by recordVideo; a string starting with "http" is passed through unchanged,
     * anything else is resolved to a local file.
     */
    public Uri mMusicUri;

    public PhotoMoviePresenter(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner) {
        this.mContext = context;

        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        if (mMoviePlayer != null) {
                            mMoviePlayer.start();
                        }
                        break;
                    case ON_PAUSE:
                        if (mMoviePlayer != null) {
                            mMoviePlayer.pause();
                        }
                        break;
                    // The fields are nulled after release so that later calls such as recordVideo
                    // hit their null checks instead of using a destroyed player or renderer.
                    case ON_DESTROY:
                        if (mPhotoMovie != null) {
                            mPhotoMovie = null;
                        }

                        if (mRenderer != null) {
                            mRenderer.release();
                            mRenderer = null;
                        }

                        if (mMoviePlayer != null) {
                            mMoviePlayer.destroy();
                            mMoviePlayer = null;
                        }

                        // Posted UI tasks in PresenterPlayerListener read this field when they run
                        // and skip their work once it is null.
                        mMovieView = null;
                        break;
                }
            }
        });
    }

    public void bindView(@NonNull PhotoMovieView movieView) {
        this.mMovieView = movieView;

        mMoviePlayer = new PhotoMoviePlayer(mContext.getApplicationContext());
        mMoviePlayer.setLoop(true);
        mMoviePlayer.setMovieListener(new NoOpMovieListener(this));
        mMoviePlayer.setOnPreparedListener(new PresenterPlayerListener(this));
        // The renderer draws onto the view's GL texture view; recordVideo later wraps this same
        // renderer for export.
        mRenderer = new GLTextureMovieRender(mMovieView.getGLTextureView());
        mMoviePlayer.setMovieRenderer(mRenderer);
    }

    /**
     * RecordListener posts onProgress to the UI thread, while recordVideo calls onStart directly
     * on its own calling thread before recording begins.
     */
    public interface MovieRecordCallback {
        @MainThread
        void onFinish(boolean isSuccess, String videoSavePath);

        @MainThread
        void onProgress(int progress);

        void onStart();
    }

    /**
     * Returns without calling the callback when the player or movie is missing; the player is
     * paused first, so a missing movie still leaves the preview paused.
     */
    public void recordVideo(MovieRecordCallback callback) {
        if (mMoviePlayer == null) {
            Log.e("PhotoMoviePresenter", "The mMoviePlayer is null.");
            return;
        }
        mMoviePlayer.pause();

        if (mPhotoMovie == null) {
            Log.e("PhotoMoviePresenter", "The mPhotoMovie is null.");
            return;
        }

        String videoSavePath = WorkPathUtil.generateVideoFilePath(null);
        GLMovieRecorder recorder = new GLMovieRecorder(mContext);
        int videoWidth;
        int videoHeight;
        int videoFrameRate;
        int videoBitRate;
        int videoIFrameInterval;
        {
            TextureView textureView = mMovieView.getGLTextureView();
            videoWidth = textureView.getWidth();
            videoHeight = textureView.getHeight();
            // Example: a 1080x1920 view gives 2,073,600 pixels, above 1,500,000, so 8,000,000 is
            // used; 720x1280 gives 921,600 and 4,000,000. A view not yet laid out reports 0x0 and
            // also gets the lower rate.
            videoBitRate = videoWidth * videoHeight > 1500 * 1000 ? 8 * 1000000 : 4 * 1000000;
            videoFrameRate = 30;
            videoIFrameInterval = 1;
        }

        recorder.configOutput(videoWidth, videoHeight, videoBitRate,
                videoFrameRate, videoIFrameInterval, videoSavePath);

        // A new movie is generated from the preview's photo source and current type rather than
        // handing over mPhotoMovie, so the recorder renders its own instance.
        GLSurfaceMovieRenderer renderer = new GLSurfaceMovieRenderer(mRenderer);
        renderer.setPhotoMovie(PhotoMovieFactory.generatePhotoMovie(mPhotoMovie.getPhotoSource(), mPhotoMovieType));
        recorder.setDataSource(renderer);

        if (mMusicUri != null) {
            String musicPath = null;
            {
                // The prefix test also matches "https" strings. When uri2File returns null, no
                // music is set and recording goes on silently.
                if (mMusicUri.toString().startsWith("http")) {
                    musicPath = mMusicUri.toString();
                } else {
                    File file = UriUtils.uri2File(mMusicUri);
                    if (file != null) {
                        musicPath = file.getAbsolutePath();
                    }
                }
            }
            if (musicPath != null) {
                recorder.setMusic(musicPath);
            }
        }

        // onStart is called before startRecord, so the caller sees it ahead of any progress or
        // finish event.
        callback.onStart();
        recorder.startRecord(new RecordListener(this, callback, videoSavePath));
    }

    /**
     * A null or empty list is ignored and any earlier movie stays loaded. mMoviePlayer is
     * dereferenced without a check, so calling this before bindView throws NullPointerException.
     */
    public void setPhotos(List<String> photoPaths) {
        if (photoPaths == null || photoPaths.size() == 0) {
            return;
        }

        List<PhotoData> photoDatas = new ArrayList<>();
        for (String path : photoPaths) {
            photoDatas.add(new SimplePhotoData(mContext, path, 2));
        }
        PhotoSource photoSource = new PhotoSource(photoDatas);
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(photoSource, mPhotoMovieType);
        mMoviePlayer.setDataSource(mPhotoMovie);
        mMoviePlayer.prepare();
    }

    /**
     * The type is always stored; an already loaded movie is stopped, regenerated from its own
     * photo source and re-prepared, and onPrepared restarts playback. With no movie yet, the type
     * only affects the next setPhotos.
     */
    public void setMovieType(@NonNull PhotoMovieFactory.PhotoMovieType photoMovieType) {
        this.mPhotoMovieType = photoMovieType;

        if (mMoviePlayer != null && mPhotoMovie != null) {
            mMoviePlayer.stop();
            mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(mPhotoMovie.getPhotoSource(), mPhotoMovieType);
            mMoviePlayer.setDataSource(mPhotoMovie);
            mMoviePlayer.prepare();
        }
    }


}
