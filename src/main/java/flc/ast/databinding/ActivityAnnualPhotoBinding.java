/*
 * Holds typed, non-null references to two event containers and a ViewPager2 for one screen, so
 * callers reach them directly. A subclass looks up the views after inflation and passes them in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAnnualPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The first three arguments go to ViewDataBinding as given; the three views are stored in
     * their fields unchanged.
     */
    public ActivityAnnualPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkEvent1Container event1Container, StkEvent5Container event5Container,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.viewPager = viewPager;
    }
}
