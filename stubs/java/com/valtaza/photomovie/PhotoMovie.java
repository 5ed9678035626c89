/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): the movie: its photos and transition type. */
package com.valtaza.photomovie;

import com.valtaza.photomovie.model.PhotoSource;

public class PhotoMovie {
    private final PhotoSource mPhotoSource;
    private final PhotoMovieFactory.PhotoMovieType mMovieType;

    PhotoMovie(PhotoSource photoSource, PhotoMovieFactory.PhotoMovieType movieType) {
        mPhotoSource = photoSource;
        mMovieType = movieType;
    }

    public PhotoSource getPhotoSource() {
        return mPhotoSource;
    }

    public PhotoMovieFactory.PhotoMovieType getMovieType() {
        return mMovieType;
    }
}
