/* Stand-in for the data-binding mapper of the maker's module com.valtaza.photomovie (not public): none of its layouts is used here. */
package com.valtaza.photomovie;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
