/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): the listener of the movie's play state. */
package com.valtaza.photomovie.timer;

public interface IMovieTimer {

    interface MovieListener {
        void onMovieStarted();

        void onMovieUpdate(int elapsedMs);

        void onMovieResumed();

        void onMovieEnd();

        void onMoviePaused();
    }
}
