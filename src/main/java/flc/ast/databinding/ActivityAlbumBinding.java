/*
 * Holds typed, non-null references to two event containers and the rvPhotoAlbum RecyclerView of
 * one screen, so screen code can reach these views without looking them up by id. A subclass finds
 * the views and passes them in after inflation.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final RecyclerView rvPhotoAlbum;
    /**
     * The first three arguments go to ViewDataBinding unchanged, and _localFieldCount sets how
     * many observable fields the binding can watch. The view arguments are stored as given.
     */
    public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkEvent1Container event1Container, StkEvent5Container event5Container,
        RecyclerView rvPhotoAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvPhotoAlbum = rvPhotoAlbum;
    }
}
