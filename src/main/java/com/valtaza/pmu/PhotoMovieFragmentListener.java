/*
 * Serves as both the transfer listener and the filter listener of the movie views, keeping the
 * fragment it was built for in a public final field.
 */
package com.valtaza.pmu;

import com.valtaza.pmu.view.MovieFilterView;
import com.valtaza.pmu.view.MovieTransferView;

 public final class PhotoMovieFragmentListener implements MovieTransferView.TransferListener, MovieFilterView.FilterListener {

        public final PhotoMovieFragment fragment;

        public PhotoMovieFragmentListener(PhotoMovieFragment fragment, int bindId) {
            this.fragment = fragment;
        }

    }
