/*
 * Reacts to splash-screen ad events by sending the user on to the main activity when the ad fails,
 * ends or is skipped; the other events do nothing.
 */
package app.splash;

import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.core.splash.SplashActivityHandler;
import stark.common.core.splash.SplashContract.SplashCallback;

public class SplashAdCallback implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Must be a SplashActivityHandler, because the navigation callbacks cast it; any other
     * implementation throws ClassCastException.
     */
    public final SplashCallback callback;

    /**
     * Only the callback is kept; the loader argument is not stored.
     */
    public SplashAdCallback(SplashAdLoader splashAdLoader, SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {//广告点击
    }

    /**
     * The error code and message are ignored, and the user continues exactly as when the ad ends.
     */
    @Override
    public void onAdShowError(int i, String s) {//广告开屏错误
        ((SplashActivityHandler) callback).activity.goToMainActivity();
    }

    @Override
    public void onAdShowEnd() {//广告结束
        ((SplashActivityHandler) callback).activity.goToMainActivity();
    }

    @Override
    public void onAdShowStart() {//广告开屏

    }

    @Override
    public void onSkippedAd() {//广告跳过
        ((SplashActivityHandler) callback).activity.goToMainActivity();
    }

    @Override
    public void onDownloadTipsDialogShow() {//显示下载提示框

    }

    @Override
    public void onDownloadTipsDialogDismiss() {//下载提示框消失

    }

    @Override
    public void onDownloadTipsDialogCancel() {//下载提示框点击取消
    }
}
