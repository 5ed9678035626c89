/*
 * Binding of a selection bottom-bar item: it has no view fields, only the bindable media entity,
 * mMedia, that the layout reads.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectBottomBinding extends ViewDataBinding {

  @Bindable
  public SelectMediaEntity mMedia;

  public ItemSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
