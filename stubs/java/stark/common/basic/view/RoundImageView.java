/* Stand-in for the maker's stark framework (not public): RoundImageView, the image view of the album items
   (corner rounding left out: no caller sets it). */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
