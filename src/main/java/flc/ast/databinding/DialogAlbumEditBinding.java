/*
 * Abstract binding base for the album edit dialog layout; its constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumEditBinding extends ViewDataBinding {

  public DialogAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChangeAlbumCover, TextView tvDelete, TextView tvEditAlbumTitle,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
