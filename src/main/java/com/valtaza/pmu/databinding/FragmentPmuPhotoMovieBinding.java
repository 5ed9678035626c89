/*
 * Abstract binding for the movie fragment layout: the GL texture view, an included bottom bar
 * binding, a container, and two view stubs for the filter and transfer panels.
 */
package com.valtaza.pmu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valtaza.photomovie.render.GLTextureView;

public abstract class FragmentPmuPhotoMovieBinding extends ViewDataBinding {
  @NonNull
  public final GLTextureView glTextureView;

  /**
   * Binding of the included bottom bar; the subclass folds its pending state into this binding's.
   */
  @NonNull
  public final LayoutPmuMovieBottomBinding layoutMovieBottom;

  @NonNull
  public final RelativeLayout rlEv1Container;

  /**
   * ViewStubProxy gives access to the stub before inflation and to the inflated view and binding
   * after it.
   */
  @NonNull
  public final ViewStubProxy stubFilter;

  @NonNull
  public final ViewStubProxy stubTransfer;

  public FragmentPmuPhotoMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GLTextureView glTextureView,
      LayoutPmuMovieBottomBinding layoutMovieBottom, RelativeLayout rlEv1Container,
      ViewStubProxy stubFilter, ViewStubProxy stubTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTextureView = glTextureView;
    this.layoutMovieBottom = layoutMovieBottom;
    this.rlEv1Container = rlEv1Container;
    this.stubFilter = stubFilter;
    this.stubTransfer = stubTransfer;
  }
}
