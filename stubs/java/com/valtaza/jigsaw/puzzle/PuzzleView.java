/* Stand-in for the maker's jigsaw library (not public): PuzzleView, draws photos into the cells of a puzzle
   layout (each photo centre-cropped into its cell). A layout is its cells in fractions of the view. */
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private List<Bitmap> mPhotos = new ArrayList<>();
    private RectF[] mCells = new RectF[0];

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPhotos(List<Bitmap> photos) {
        mPhotos = photos;
        invalidate();
    }

    void setCells(RectF[] cells) {
        mCells = cells;
        invalidate();
    }

    /** The layouts offered for n photos: n columns, n rows, and a grid of rows (the last one may hold fewer). */
    static List<RectF[]> layoutsFor(int n) {
        List<RectF[]> layouts = new ArrayList<>();
        if (n <= 0) {
            return layouts;
        }
        RectF[] columns = new RectF[n];
        RectF[] rows = new RectF[n];
        for (int i = 0; i < n; i++) {
            columns[i] = new RectF(i / (float) n, 0f, (i + 1) / (float) n, 1f);
            rows[i] = new RectF(0f, i / (float) n, 1f, (i + 1) / (float) n);
        }
        layouts.add(columns);
        if (n > 1) {
            layouts.add(rows);
        }
        if (n > 2) {
            int cols = (int) Math.ceil(Math.sqrt(n));
            int rowCount = (n + cols - 1) / cols;
            RectF[] grid = new RectF[n];
            for (int i = 0; i < n; i++) {
                int row = i / cols;
                int inRow = Math.min(cols, n - row * cols);
                int col = i % cols;
                grid[i] = new RectF(col / (float) inRow, row / (float) rowCount,
                        (col + 1) / (float) inRow, (row + 1) / (float) rowCount);
            }
            layouts.add(grid);
        }
        return layouts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        for (int i = 0; i < mCells.length && i < mPhotos.size(); i++) {
            Bitmap photo = mPhotos.get(i);
            RectF dst = new RectF(mCells[i].left * w, mCells[i].top * h, mCells[i].right * w, mCells[i].bottom * h);
            int bw = photo.getWidth();
            int bh = photo.getHeight();
            Rect src;
            if (bw * dst.height() > bh * dst.width()) {
                int sw = Math.round(bh * dst.width() / dst.height());
                src = new Rect((bw - sw) / 2, 0, (bw - sw) / 2 + sw, bh);
            } else {
                int sh = Math.round(bw * dst.height() / dst.width());
                src = new Rect(0, (bh - sh) / 2, bw, (bh - sh) / 2 + sh);
            }
            canvas.drawBitmap(photo, src, dst, mPaint);
        }
    }
}
