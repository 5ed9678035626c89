/*
 * Implements every movie timer callback with an empty body, giving the player a listener that
 * ignores start, update, pause, resume and end events.
 */
package com.valtaza.pmu;

import com.valtaza.photomovie.timer.IMovieTimer;

 public class NoOpMovieListener implements IMovieTimer.MovieListener {
        public NoOpMovieListener(PhotoMoviePresenter presenter) {
        }

        @Override
        public void onMovieStarted() {
        }

        @Override
        public void onMovieUpdate(int timeMs) {
        }

        @Override
        public void onMovieResumed() {
        }

        @Override
        public void onMovieEnd() {
        }

        @Override
        public void onMoviePaused() {
        }
    }
