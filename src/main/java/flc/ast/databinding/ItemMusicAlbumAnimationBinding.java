/*
 * Declares the base binding for an item layout that exposes one bindable AlbumItem variable and
 * keeps no view references.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bean.AlbumItem;

public abstract class ItemMusicAlbumAnimationBinding extends ViewDataBinding {

    // variables
    @Bindable public AlbumItem mItem;

    public ItemMusicAlbumAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Forwards all arguments unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
