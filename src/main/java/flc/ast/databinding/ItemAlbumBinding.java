/*
 * Holds the AlbumEntity variable and the album-title TextView for an album row. The constructor
 * also receives the FrameLayout but keeps only the TextView and forwards the component, root and
 * field count upward.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import entity.AlbumEntity;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    // variables
    @Bindable public AlbumEntity mAlbum;

    // views
    @NonNull
    public final android.widget.TextView tvAlbumTitle;

    public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout roundImageView3
        , android.widget.TextView tvAlbumTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlbumTitle = tvAlbumTitle;
    }
}
