/* Stand-in for the maker's ad framework (not public): BaseSplashLoader, the base of a splash-ad loader; report() logs the load's outcome. */
package ad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import stark.common.core.splash.SplashContract;

public abstract class BaseSplashLoader {
    protected final int adType;

    public BaseSplashLoader(int adType) {
        this.adType = adType;
    }

    public abstract void loadAd(Activity activity, FrameLayout container, String adsId, SplashContract.SplashCallback callback);

    public void report(Activity activity, String event) {
        Log.i("BaseSplashLoader", "splash ad " + adType + ": " + event);
    }
}
