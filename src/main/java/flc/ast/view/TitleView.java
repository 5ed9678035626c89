/*
 * Builds the title bar in code from three TextViews stacked in a FrameLayout and placed by gravity
 * at the start, centre and end, so the title is centred on the whole bar rather than between the
 * buttons. The constructor gives both buttons default icons, so the end button shows until
 * setEndViewEnd(0) hides it. A back click walks the view's context down through its ContextWrapper
 * layers to the Activity and calls onBackPressed there. Unless the parent fixes the height, the
 * bar measures itself 48 dp tall.
 */
package flc.ast.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import xiangce.zhengli.qiaoyu.R;

/**
 * A screen's title bar: a back button (icon and optional text) at the start, the title in the middle and an end
 * button (icon; hidden when it has none). Back goes back like the system back key.
 */
public class TitleView extends FrameLayout {
    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mEnd;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal padding for both buttons; at density 2.0, dp(12) is 24 px.
        int pad = dp(12);
        mBack = new TextView(context);
        mBack.setGravity(Gravity.CENTER_VERTICAL);
        mBack.setPadding(pad, 0, pad, 0);
        mBack.setCompoundDrawablePadding(dp(4));
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(0xFF222222);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mEnd = new TextView(context);
        mEnd.setGravity(Gravity.CENTER_VERTICAL);
        mEnd.setPadding(pad, 0, pad, 0);
        addView(mEnd, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setBackViewStart(R.drawable.icon_fh);
        setEndViewEnd(R.drawable.ic_title_end);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() can be a wrapper such as a theme wrapper, so the Activity is looked
                // up instead of cast.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private int dp(int value) {
        // The cast truncates toward zero: dp(4) at density 2.625 is 10.5, which gives 10 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the chain ends without an Activity, e.g. with an application context; the
        // back click then does nothing.
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST or UNSPECIFIED height, as wrap_content gives, becomes exactly 48 dp (144 px
        // at density 3); an exact height is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The back button's icon. */
    public void setBackViewStart(@DrawableRes int resId) {
        // Relative drawables put the icon on the start side, so it moves to the right in a
        // right-to-left layout.
        mBack.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /** The end button's icon; 0 hides the button. */
    public void setEndViewEnd(@DrawableRes int resId) {
        mEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        // GONE also frees the space, and any text set by setEndText is hidden along with the icon.
        mEnd.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    public void setTitleText(@StringRes int resId) {
        mTitle.setText(resId);
    }

    /** Text beside the back icon. */
    public void setBackText(String text) {
        mBack.setText(text);
    }

    /** Text beside the end icon. */
    public void setEndText(String text) {
        mEnd.setText(text);
    }

    public View getBack() {
        return mBack;
    }

    public View getEnd() {
        return mEnd;
    }
}
