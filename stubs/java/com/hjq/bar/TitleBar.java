/* Stand-in for TitleBar (com.hjq.bar, open source but not downloadable here): a bar with a back button, a title and a right button. */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mLeftView = new TextView(context);
        // Shows an arrow character where the library draws a back icon drawable.
        mLeftView.setText("\u2190");
        mLeftView.setTextSize(20);
        mLeftView.setGravity(Gravity.CENTER);
        mLeftView.setPadding(pad, 0, pad, 0);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(17);
        mTitleView.setGravity(Gravity.CENTER);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setPadding(pad, 0, pad, 0);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        // Only the title and right title attributes are read; the library reads many more.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(a.getString(R.styleable.TitleBar_title));
        mRightView.setText(a.getString(R.styleable.TitleBar_rightTitle));
        a.recycle();
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
