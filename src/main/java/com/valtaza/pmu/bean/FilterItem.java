/*
 * Holds a filter choice's icon, label and type. initFilter builds a new SimpleMovieFilter named
 * after the type's constant, so LUT1 gives a filter named "LUT1", while NONE gives null.
 */
package com.valtaza.pmu.bean;

import androidx.annotation.DrawableRes;

import com.valtaza.photomovie.filter.IMovieFilter;
import com.valtaza.photomovie.filter.SimpleMovieFilter;

public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;

    public FilterItem(@DrawableRes int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /** The movie filter of this item's type; none for {@link FilterType#NONE}. */
    public IMovieFilter initFilter() {
        // Each call returns a new filter object, not a shared one.
        return type == FilterType.NONE ? null : new SimpleMovieFilter(type.name());
    }
}
