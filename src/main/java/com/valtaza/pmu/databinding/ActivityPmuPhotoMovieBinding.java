/*
 * Abstract data binding for the activity layout; the constructor takes the fragment container and
 * the title bar, but only the title bar is kept as a field.
 */
package com.valtaza.pmu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityPmuPhotoMovieBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  public ActivityPmuPhotoMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
