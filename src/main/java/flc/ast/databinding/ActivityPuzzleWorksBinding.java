/*
 * Abstract base for the puzzle works screen binding, holding final references to two event
 * containers, a view named noData and the works list. The generated subclass looks these views up
 * and passes them to this constructor. The constructor hands the component, root and local field
 * count to ViewDataBinding before storing the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPuzzleWorksBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final View noData;

  @NonNull
  public final StkRecycleView rvMyWorks;

  public ActivityPuzzleWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, View noData,
      StkRecycleView rvMyWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.noData = noData;
    this.rvMyWorks = rvMyWorks;
  }
}
