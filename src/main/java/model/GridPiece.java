package model;

import android.graphics.Bitmap;

/**
 * One cell of the nine grid: its place (row * 3 + column) and its picture.
 */
public class GridPiece {
    public int index;
    public Bitmap bitmap;
}
