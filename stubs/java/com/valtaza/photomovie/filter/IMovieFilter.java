/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): a movie filter, known by its name. */
package com.valtaza.photomovie.filter;

public interface IMovieFilter {
    String getName();
}
