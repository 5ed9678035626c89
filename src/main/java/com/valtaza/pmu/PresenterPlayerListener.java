/*
 * Forwards the player's preparation events to the presenter's view on the UI thread and starts
 * playback as soon as preparation completes. Each posted task reads presenter.mMovieView only when
 * it runs, so a view cleared on destroy in between is skipped.
 */
package com.valtaza.pmu;

import com.valtaza.photomovie.PhotoMoviePlayer;

import com.blankj.utilcode.util.ThreadUtils;

public class PresenterPlayerListener implements PhotoMoviePlayer.OnPreparedListener {
    public final PhotoMoviePresenter presenter;

    public PresenterPlayerListener(PhotoMoviePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreparing(PhotoMoviePlayer player, float progress) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhotoMovieView movieView = presenter.mMovieView;
                if (movieView != null) {
                    movieView.onPreparingPhoto(progress);
                }
            }
        });
    }

    @Override
    public void onPrepared(PhotoMoviePlayer player, final int width, final int height) {
        // Playback starts on the callback's own thread right away, before the UI notification is
        // posted, and goes through the presenter field rather than the player argument.
        presenter.mMoviePlayer.start();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhotoMovieView movieView = presenter.mMovieView;
                if (movieView != null) {
                    movieView.onPreparedPhoto(width, height);
                }
            }
        });
    }

    @Override
    public void onError(PhotoMoviePlayer player) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhotoMovieView movieView = presenter.mMovieView;
                if (movieView != null) {
                    movieView.onPreparedError();
                }
            }
        });
    }
}
