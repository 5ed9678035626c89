package flc.ast.sticky;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the group header that sticks at the top of the list. StickyItemDecoration shows in it the texts of the
 * header row of the group at the top and pushes it up while the next group's header comes.
 */
public class StickyHeadContainer extends FrameLayout {
    private int mLastStickyHeadPosition = RecyclerView.NO_POSITION;
    private DataCallback mDataCallback;

    public interface DataCallback {
    }

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /** Adapter position of the header shown. */
    public int getLastStickyHeadPosition() {
        return mLastStickyHeadPosition;
    }

    /** Shows the header at this adapter position, whose row (same layout) is headRow. */
    public void onDataChange(int position, View headRow) {
        mLastStickyHeadPosition = position;
        if (getChildCount() > 0) {
            copyTexts(getChildAt(0), headRow);
        }
    }

    /** Moves the header up by -offset pixels (0: in place). */
    public void scrollChild(int offset) {
        if (getTranslationY() != offset) {
            setTranslationY(offset);
        }
    }

    private static void copyTexts(View target, View source) {
        if (target instanceof TextView && source instanceof TextView) {
            CharSequence text = ((TextView) source).getText();
            if (!TextUtils.equals(((TextView) target).getText(), text)) {
                ((TextView) target).setText(text);
            }
        } else if (target instanceof ViewGroup && source instanceof ViewGroup) {
            ViewGroup targetGroup = (ViewGroup) target;
            ViewGroup sourceGroup = (ViewGroup) source;
            for (int i = 0; i < targetGroup.getChildCount() && i < sourceGroup.getChildCount(); i++) {
                copyTexts(targetGroup.getChildAt(i), sourceGroup.getChildAt(i));
            }
        }
    }
}
