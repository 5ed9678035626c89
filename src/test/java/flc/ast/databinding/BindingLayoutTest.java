package flc.ast.databinding;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void itemPhotoLoadsItsPath() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File png = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==", 0));
        }
        ItemPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_photo, null, false);
        activity.setContentView(binding.getRoot());
        binding.setVariable(3, png.getPath());
        binding.executePendingBindings();
        ImageView image = (ImageView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        long end = System.currentTimeMillis() + 10000;
        while (image.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
    }

    @Test(expected = IllegalArgumentException.class)
    public void bindOfAPlainViewThrows() {
        DataBindingUtil.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
    }
}
