/*
 * Checks that the splash screen starts HomeActivity and finishes when no ad is shown. This is
 * tested on a normal start and when SplashAdLoader gets an ad id that is empty or not all digits.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.splash.SplashAdLoader;
import stark.common.core.splash.SplashActivityHandler;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static String nextActivity(SplashActivity splash) {
        // Idles so delayed navigation runs, then returns the next started activity's class name,
        // or null if none started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashGoesHomeWhenTheAdSdkHasNoAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextActivity(splash));
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void adIdThatIsNotDigitsOrEmptyGoesHomeAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Consumes the navigation from startup, so the asserts below see only intents started by
        // the loadAd calls.
        nextActivity(splash);
        FrameLayout container = splash.findViewById(R.id.splashAdContainer);
        new SplashAdLoader().loadAd(splash, container, "not-an-id", new SplashActivityHandler(splash));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // An empty id must also go straight to HomeActivity.
        new SplashAdLoader().loadAd(splash, container, "", new SplashActivityHandler(splash));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
