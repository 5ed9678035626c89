/*
 * Abstract binding for the bottom bar layout; the constructor takes three icon views and three
 * label views but keeps only the MovieBottomView root as a field.
 */
package com.valtaza.pmu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.view.MovieBottomView;

public abstract class LayoutPmuMovieBottomBinding extends ViewDataBinding {
  @NonNull
  public final MovieBottomView movieBottomView;

  public LayoutPmuMovieBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilter, AppCompatImageView ivMusic, AppCompatImageView ivTransfer,
      MovieBottomView movieBottomView, TextView tvFilter, TextView tvMusic, TextView tvTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieBottomView = movieBottomView;
  }
}
