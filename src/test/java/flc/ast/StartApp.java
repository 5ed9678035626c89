/*
 * Finds this app's launcher activity through the package manager, builds it, then builds each
 * activity the current screen starts until a screen starts nothing. The last screen's visible
 * texts are printed depth first, and its decor view is drawn into a bitmap and written out as a
 * PNG.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import host.MediaStoreProvider;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, then the activity it goes on to. Prints what
 * the screen shows and saves a screenshot to target/home.png. Run: mvn -q test -Dtest=StartApp
 * (not part of the test suite: the name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Registers MediaStoreProvider for the media authority so that screens querying it get an
        // answer.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits the match to this app; with no launcher activity, launcher is null and
        // the next line throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity screen = start(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        Intent next;
        // getNextStartedActivity consumes each intent it returns, so each screen's first start is
        // followed exactly once.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = start(next);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        View decor = screen.getWindow().getDecorView();
        // The decor's size follows the Config qualifiers: a 360 by 640 dp screen at xhdpi density.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels.
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("Start: " + intent.getComponent().getClassName());
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
        // Runs the tasks the new screen posted, so that any activity started from them is recorded
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden texts are
        // skipped, although their groups are still walked.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
