/*
 * Declares the binding type for a music-album list row. It holds the root LinearLayout and a
 * bindable MusicAlbum variable, which a concrete subclass reads when it refreshes the row's views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bean.MusicAlbum;

public abstract class ItemMusicAlbumMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public MusicAlbum mMusicAlbum;

  public ItemMusicAlbumMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
