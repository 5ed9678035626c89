package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters of the item layouts: an image from a file path (Glide) or from a drawable resource. */
public class ImageBindingAdapter {

    public static void setImagePath(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    public static void loadImage(ImageView view, String path) {
        setImagePath(view, path);
    }

    public static void setImageRes(ImageView view, Integer resId) {
        if (resId != null) {
            view.setImageResource(resId);
        }
    }
}
