/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): the photos of a movie. */
package com.valtaza.photomovie.model;

import java.util.List;

public class PhotoSource {
    private final List<PhotoData> mPhotoDatas;

    public PhotoSource(List<PhotoData> photoDatas) {
        mPhotoDatas = photoDatas;
    }

    public int size() {
        return mPhotoDatas.size();
    }

    public PhotoData get(int index) {
        return mPhotoDatas.get(index);
    }
}
