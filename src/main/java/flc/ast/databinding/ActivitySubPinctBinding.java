/*
 * Abstract base for a binding over a layout with an event container, a SubsamplingScaleImageView
 * for large zoomable images and a title view. The generated subclass finds these views and passes
 * them in. The constructor forwards the component, root and local field count to ViewDataBinding
 * before keeping the three references.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPinctBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final SubsamplingScaleImageView scaleImgView;

  @NonNull
  public final TitleView tbTitle;

  public ActivitySubPinctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, SubsamplingScaleImageView scaleImgView, TitleView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.scaleImgView = scaleImgView;
    this.tbTitle = tbTitle;
  }
}
