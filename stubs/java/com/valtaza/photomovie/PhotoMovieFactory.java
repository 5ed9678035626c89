/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): makes a movie of the photos with a transition type. */
package com.valtaza.photomovie;

import com.valtaza.photomovie.model.PhotoSource;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, GRADIENT, WINDOW, THAW, SCALE, SCALE_TRANS
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        return new PhotoMovie(photoSource, type);
    }
}
