/*
 * Loads a splash-screen ad through the KsAdSDK load manager and shows it in the given container.
 * When the id is rejected or loading fails, it sends the splash activity straight to the main
 * activity; otherwise the ad view fills the container. Load results are reported as "error" or
 * "success".
 */
package app.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.BaseSplashLoader;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashActivityHandler;
import stark.common.core.splash.SplashContract.SplashCallback;

public class SplashAdLoader extends BaseSplashLoader {

    @Override
    public void loadAd(final Activity activity, final FrameLayout container, String adsId, final SplashCallback callback) {
        // An id with any non-digit is rejected. An empty id is rejected only outside test mode, so
        // test mode can run without a real id.
        if (!TextUtils.isDigitsOnly(adsId) || (adsId.isEmpty() && !AdConfig.DebugFlags.instance.testMode)) {
            LogUtil.e("无效的快手开屏广告ID");
            ((SplashActivityHandler) callback).activity.goToMainActivity();
            return;
        }
        //测试模式使用测试id
        long posId = AdConfig.DebugFlags.instance.testMode ? 4000000042L : Long.parseLong(adsId);
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {//错误码
                LogUtil.e(i, s);
                report(activity, "error");
                ((SplashActivityHandler) callback).activity.goToMainActivity();
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                LogUtil.e(ksSplashScreenAd.toString());
                View splashView = ksSplashScreenAd.getView(activity, new SplashAdCallback(SplashAdLoader.this, callback));
                // If the activity is already finishing, the view is not attached, but the load is
                // still reported as a success.
                if (!activity.isFinishing()) {
                    container.removeAllViews();
                    splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(splashView);
                }
                report(activity, "success");
            }

        });
    }

    public SplashAdLoader() {
        super(1);
    }

}
