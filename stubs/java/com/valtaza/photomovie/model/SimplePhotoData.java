/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): a photo given by its path. */
package com.valtaza.photomovie.model;

import android.content.Context;

public class SimplePhotoData extends PhotoData {

    public SimplePhotoData(Context context, String uri, int state) {
        super(uri, state);
    }
}
