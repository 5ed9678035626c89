/* Stand-in for the data-binding mapper of the maker's module com.valtaza.video.player (not public): none of its layouts is used here. */
package com.valtaza.video.player;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
