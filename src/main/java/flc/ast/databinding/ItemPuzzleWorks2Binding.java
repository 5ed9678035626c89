/*
 * Declares a binding type that carries one bindable File for a list row; subclasses read mFile
 * when they refresh their views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class ItemPuzzleWorks2Binding extends ViewDataBinding {
  @Bindable
  public File mFile;

  public ItemPuzzleWorks2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
