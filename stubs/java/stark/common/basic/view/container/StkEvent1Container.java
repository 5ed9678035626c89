/* Stand-in for the maker's stark framework (not public): StkEvent1Container, the ad/statistics slot of a
   screen; no ad is shown here, so it stays an empty FrameLayout. */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
