/*
 * Declares the base binding for a filter item layout with one bindable FilterItem variable and no
 * stored view references.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.bean.FilterItem;

public abstract class ItemMusicAlbumFilterBinding extends ViewDataBinding {

    // variables
    @Bindable public FilterItem mFilter;

    public ItemMusicAlbumFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
