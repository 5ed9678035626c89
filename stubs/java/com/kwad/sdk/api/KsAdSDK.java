/* Stand-in for the Kuaishou ad SDK (closed): plain, it has no ad to give, so every splash request ends in onError ("no ad") on the main thread. */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    /** Code of the stand-in's "no ad" answer. */
    public static final int ERROR_NO_AD = 40003;

    private static final KsLoadManager sLoadManager = new KsLoadManager() {
        @Override
        public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_AD, "no ad");
                }
            });
        }
    };

    public static KsLoadManager getLoadManager() {
        return sLoadManager;
    }
}
