/*
 * Declares a binding type whose only data is a bindable image path string; a concrete subclass
 * decides which views that path drives.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhoto2Binding extends ViewDataBinding {
  @Bindable
  public String mPath;

  public ItemPhoto2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
