/*
 * Holds a transition choice for the transfer panel: its drawable icon, the label shown and the
 * photo movie type it applies.
 */
package com.valtaza.pmu.bean;

import androidx.annotation.DrawableRes;

import com.valtaza.photomovie.PhotoMovieFactory;

public class TransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;

    public TransferItem(@DrawableRes int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
