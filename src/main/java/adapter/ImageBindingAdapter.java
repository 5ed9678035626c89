package adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/** Binding adapters of the item layouts: an image from a file path (Glide) or from a drawable resource. */
public class ImageBindingAdapter {

    @BindingAdapter("imagePath")
    public static void setImagePath(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    /**
     * Another attribute name for the same Glide load as imagePath.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String path) {
        setImagePath(view, path);
    }

    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, Integer resId) {
        // A null id leaves the current image in place.
        if (resId != null) {
            view.setImageResource(resId);
        }
    }
}
