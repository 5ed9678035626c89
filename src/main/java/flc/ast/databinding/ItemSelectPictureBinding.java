/*
 * Binding of a media selection cell: one TextView, ivSelect, and two bindable variables the layout
 * reads, the media entity and a String number.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {

  @Bindable
  public String mNumber;

  @Bindable
  public SelectMediaEntity mMedia;

  @NonNull
  public final TextView ivSelect;

  /**
   * ivSelect is the only view the cell exposes to code.
   */
  public ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }
}
