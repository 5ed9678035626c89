/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): a renderer of a movie; the copy takes the
 * filter of the one it copies (the recorder renders with it). */
package com.valtaza.photomovie.render;

import com.valtaza.photomovie.PhotoMovie;

public class GLSurfaceMovieRenderer extends GLMovieRenderer {
    private PhotoMovie mPhotoMovie;

    protected GLSurfaceMovieRenderer() {
    }

    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer renderer) {
        mMovieFilter = renderer.mMovieFilter;
    }

    public void setPhotoMovie(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return mPhotoMovie;
    }

    public void release() {
        mPhotoMovie = null;
        mMovieFilter = null;
    }
}
