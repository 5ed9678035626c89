/*
 * Abstract base for a binding over a layout built around a PuzzleView from the jigsaw library,
 * together with an event container, a RecyclerView and a title view. The generated subclass
 * resolves these views from the layout. The constructor forwards the component, root and local
 * field count to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPuzzleBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleView tbTitle;

  public ActivitySubPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, PuzzleView puzzleView, RecyclerView recycleView,
      TitleView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.puzzleView = puzzleView;
    this.recycleView = recycleView;
    this.tbTitle = tbTitle;
  }
}
