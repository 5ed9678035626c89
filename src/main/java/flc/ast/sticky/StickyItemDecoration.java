package flc.ast.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the group at the top of the list in a StickyHeadContainer: the group's header is the last
 * item of the sticky type at or above the first visible item; the next header pushes it up.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    public OnStickyChangeListener mOnStickyChangeListener;
    /** Whether the list has data: without, the sticky header is hidden. */
    public boolean hasData;
    public StickyHeadContainer stickyView;
    private final int mStickyHeadType;
    private RecyclerView.ViewHolder mHeadHolder;

    public interface OnStickyChangeListener {
    }

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        stickyView = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int headPos = parent.getChildCount() == 0 || adapter == null ? RecyclerView.NO_POSITION
                : parent.getChildAdapterPosition(parent.getChildAt(0));
        while (headPos >= 0 && adapter.getItemViewType(headPos) != mStickyHeadType) {
            headPos--;
        }
        if (!hasData || headPos < 0) {
            if (stickyView.getVisibility() != View.INVISIBLE) {
                stickyView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // the header row itself when it is laid out, else one bound aside
        RecyclerView.ViewHolder row = parent.findViewHolderForAdapterPosition(headPos);
        if (row == null) {
            if (mHeadHolder == null) {
                mHeadHolder = adapter.createViewHolder(parent, mStickyHeadType);
            }
            adapter.bindViewHolder(mHeadHolder, headPos);
            row = mHeadHolder;
        }
        stickyView.onDataChange(headPos, row.itemView);

        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headPos && adapter.getItemViewType(position) == mStickyHeadType) {
                offset = Math.min(0, child.getTop() - stickyView.getHeight());
                break;
            }
        }
        stickyView.scrollChild(offset);
        if (stickyView.getVisibility() != View.VISIBLE) {
            stickyView.setVisibility(View.VISIBLE);
        }
    }
}
