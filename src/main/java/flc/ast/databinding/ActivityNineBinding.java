/*
 * Holds typed, non-null references to a CropImageView, an ImageViewTouch and an event container
 * for one screen, so screen code can use them without looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityNineBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageViewTouch ivNineImg;
    /**
     * The first three arguments go to ViewDataBinding as given, and the views are stored in the
     * order the subclass supplies them.
     */
    public ActivityNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CropImageView cropImgView, StkEvent1Container event1Container,
        ImageViewTouch ivNineImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.event1Container = event1Container;
        this.ivNineImg = ivNineImg;
    }
}
