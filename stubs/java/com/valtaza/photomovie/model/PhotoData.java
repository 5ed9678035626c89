/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): one photo of a movie, by its uri or path. */
package com.valtaza.photomovie.model;

public class PhotoData {
    private final String mUri;
    private final int mState;

    public PhotoData(String uri, int state) {
        mUri = uri;
        mState = state;
    }

    public String getUri() {
        return mUri;
    }
}
