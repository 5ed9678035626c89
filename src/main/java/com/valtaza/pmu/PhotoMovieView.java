package com.valtaza.pmu;

import androidx.annotation.NonNull;

import com.valtaza.photomovie.render.GLTextureView;

public interface PhotoMovieView {

        /**
         * @return the widget for the movie rendering.
         */
        @NonNull
        GLTextureView getGLTextureView();

        /**
         * Update progress of the photos preparing.
         *
         * @param progress the preparing progress.
         */
        void onPreparingPhoto(float progress);

        /**
         * The callback of prepared photo movie.
         *
         * @param photoWidth  The width reported by the player.
         * @param photoHeight The height reported by the player.
         */
        void onPreparedPhoto(int photoWidth, int photoHeight);

        /**
         * The callback of the error of preparing photo movie.
         */
        void onPreparedError();
    }
