/* Stand-in for the maker's image-edit library (not public): CropImageView, a square crop frame (the largest
   square centred in the rect it is given) drawn over the image with 3×3 guide lines, the rest dimmed. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {

    private final RectF mCropRect = new RectF();
    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropRect(RectF rect) {
        float half = Math.min(rect.width(), rect.height()) / 2f;
        mCropRect.set(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half);
        invalidate();
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        RectF c = mCropRect;
        canvas.drawRect(0, 0, w, c.top, mMaskPaint);
        canvas.drawRect(0, c.bottom, w, h, mMaskPaint);
        canvas.drawRect(0, c.top, c.left, c.bottom, mMaskPaint);
        canvas.drawRect(c.right, c.top, w, c.bottom, mMaskPaint);
        canvas.drawRect(c, mFramePaint);
        for (int i = 1; i < 3; i++) {
            float x = c.left + c.width() * i / 3f;
            float y = c.top + c.height() * i / 3f;
            canvas.drawLine(x, c.top, x, c.bottom, mFramePaint);
            canvas.drawLine(c.left, y, c.right, y, mFramePaint);
        }
    }
}
