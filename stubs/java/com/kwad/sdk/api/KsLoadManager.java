/* Stand-in for the Kuaishou ad SDK (closed): KsLoadManager, loads ads for a scene. */
package com.kwad.sdk.api;

import androidx.annotation.NonNull;

public interface KsLoadManager {

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad);
    }
}
