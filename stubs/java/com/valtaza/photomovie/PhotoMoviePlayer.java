/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): the preview player. prepare() reports
 * the photos to its OnPreparedListener; the rest keeps the player's state (nothing is drawn). */
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;

import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;
import com.valtaza.photomovie.timer.IMovieTimer;

public class PhotoMoviePlayer {

    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer player, float progress);

        void onPrepared(PhotoMoviePlayer player, int prepared, int total);

        void onError(PhotoMoviePlayer player);
    }

    private static final int STATE_IDLE = 0, STATE_PREPARED = 1, STATE_STARTED = 2, STATE_PAUSED = 3, STATE_RELEASED = 4;

    private final Context mContext;
    private int mState = STATE_IDLE;
    private boolean mLoop;
    private PhotoMovie mPhotoMovie;
    private GLSurfaceMovieRenderer mRenderer;
    private IMovieTimer.MovieListener mMovieListener;
    private OnPreparedListener mOnPreparedListener;
    private Uri mMusicUri;

    public PhotoMoviePlayer(Context context) {
        mContext = context;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setMovieListener(IMovieTimer.MovieListener listener) {
        mMovieListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setMovieRenderer(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    public void setDataSource(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
        mState = STATE_IDLE;
        if (mRenderer != null) {
            mRenderer.setPhotoMovie(photoMovie);
        }
    }

    /**
     * Stores the uri only; the context is ignored and, unlike the real player, no music plays.
     */
    public void setMusic(Context context, Uri uri) {
        mMusicUri = uri;
    }

    /**
     * Synchronous here: each onPreparing and then onPrepared(total, total) arrive on the calling
     * thread before prepare() returns, and onError never comes, while the real player loads the
     * photos in the background. Three photos give progress 1/3, 2/3, 1.
     */
    public void prepare() {
        PhotoSource source = mPhotoMovie.getPhotoSource();
        int total = source.size();
        for (int i = 0; i < total; i++) {
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPreparing(this, (i + 1) / (float) total);
            }
        }
        mState = STATE_PREPARED;
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(this, total, total);
        }
    }

    public void start() {
        if (mState == STATE_PREPARED || mState == STATE_PAUSED) {
            boolean resumed = mState == STATE_PAUSED;
            mState = STATE_STARTED;
            if (mMovieListener != null) {
                if (resumed) {
                    mMovieListener.onMovieResumed();
                } else {
                    mMovieListener.onMovieStarted();
                }
            }
        }
    }

    public void pause() {
        if (mState == STATE_STARTED) {
            mState = STATE_PAUSED;
            if (mMovieListener != null) {
                mMovieListener.onMoviePaused();
            }
        }
    }

    public void stop() {
        if (mState == STATE_STARTED || mState == STATE_PAUSED) {
            mState = STATE_IDLE;
            if (mMovieListener != null) {
                mMovieListener.onMovieEnd();
            }
        }
    }

    public void destroy() {
        mState = STATE_RELEASED;
        mPhotoMovie = null;
        mRenderer = null;
        mMusicUri = null;
    }
}
