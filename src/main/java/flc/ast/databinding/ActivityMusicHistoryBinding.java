/*
 * Holds a non-null reference to the rvList RecyclerView of one screen, passed in by a subclass
 * after inflation.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMusicHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    public ActivityMusicHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
