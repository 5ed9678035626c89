/*
 * Declares the base binding for an album item that holds a bindable cover File and a reference to
 * one rounded cover image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class ItemMusicAlbumBinding extends ViewDataBinding {

    // variables
    @Bindable public File mCoverFile;

    // views
    @NonNull
    public final stark.common.basic.view.RoundImageView ivCover;

    public ItemMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivCover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is fixed at construction, while mCoverFile stays null until something assigns
        // it.
        this.ivCover = ivCover;
    }
}
