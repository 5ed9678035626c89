/*
 * Gives the first item a left offset of start and every other item a left offset of spacing, and
 * gives the last item a right offset of end.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (px) of a horizontal list: before the first item, after the last one, and between items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mStart;
    private final int mEnd;
    private final int mSpacing;

    public HorizontalSpacingItemDecoration(int start, int end, int spacing) {
        mStart = start;
        mEnd = end;
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        outRect.left = position == 0 ? mStart : mSpacing;
        // A single item gets both start and end. With start 16, end 16 and spacing 8, three items
        // get left offsets 16, 8, 8, and the last one also gets 16 on its right.
        if (position == state.getItemCount() - 1) {
            outRect.right = mEnd;
        }
    }
}
