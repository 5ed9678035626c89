/*
 * Holds the AlbumEntity variable and the album-name TextView for an album row. The constructor
 * also receives the row's FrameLayout but keeps only the TextView, and passes the component, root
 * and field count upward.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import entity.AlbumEntity;

public abstract class ItemAlbum2Binding extends ViewDataBinding {

    // variables
    @Bindable public AlbumEntity mAlbum;

    // views
    @NonNull
    public final android.widget.TextView tvAlbum2Name;

    public ItemAlbum2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout roundImageView3
        , android.widget.TextView tvAlbum2Name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlbum2Name = tvAlbum2Name;
    }
}
