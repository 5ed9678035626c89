/*
 * Holds the puzzle fragment's views: four entry icons for puzzle modes and grid cutting, a Flow
 * helper that arranges them, a "my works" area with its list, two event containers and three
 * labels. The one binding variable, clickListener, is what the layout reads for click handling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentPuzzleBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  /**
   * A ConstraintLayout helper that positions the views it references; it draws nothing itself.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView ivFreePuzzle;

  @NonNull
  public final AppCompatImageView ivGridCut;

  @NonNull
  public final AppCompatImageView ivLeftRightPuzzle;

  @NonNull
  public final AppCompatImageView ivLongImageStitch;

  @NonNull
  public final AppCompatImageView ivUpDownPuzzle;

  @NonNull
  public final RelativeLayout llMyWorks;

  /**
   * The list inside llMyWorks.
   */
  @NonNull
  public final RecyclerView rvMyWorks;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Arguments follow alphabetical field order. Five AppCompatImageViews and three TextViews sit in
   * runs, so a misplaced argument still compiles and binds the wrong view.
   */
  public FragmentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, Flow flow,
      AppCompatImageView ivFreePuzzle, AppCompatImageView ivGridCut,
      AppCompatImageView ivLeftRightPuzzle, AppCompatImageView ivLongImageStitch,
      AppCompatImageView ivUpDownPuzzle, RelativeLayout llMyWorks, RecyclerView rvMyWorks,
      TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.flow = flow;
    this.ivFreePuzzle = ivFreePuzzle;
    this.ivGridCut = ivGridCut;
    this.ivLeftRightPuzzle = ivLeftRightPuzzle;
    this.ivLongImageStitch = ivLongImageStitch;
    this.ivUpDownPuzzle = ivUpDownPuzzle;
    this.llMyWorks = llMyWorks;
    this.rvMyWorks = rvMyWorks;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
