/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): a renderer holds the movie filter. */
package com.valtaza.photomovie.render;

import com.valtaza.photomovie.filter.IMovieFilter;

public class GLMovieRenderer {
    protected IMovieFilter mMovieFilter;

    public void setMovieFilter(IMovieFilter movieFilter) {
        mMovieFilter = movieFilter;
    }

    public IMovieFilter getMovieFilter() {
        return mMovieFilter;
    }
}
