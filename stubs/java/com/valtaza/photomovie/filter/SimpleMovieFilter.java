/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): a filter that is only its name (nothing is drawn). */
package com.valtaza.photomovie.filter;

public class SimpleMovieFilter implements IMovieFilter {
    private final String mName;

    public SimpleMovieFilter(String name) {
        mName = name;
    }

    @Override
    public String getName() {
        return mName;
    }
}
