/* Stand-in for the maker's stark framework (not public): SplashActivityHandler, the splash callback that holds the splash screen the ad loaders send on to the home screen. */
package stark.common.core.splash;

public class SplashActivityHandler implements SplashContract.SplashCallback {
    public final SplashContract.View activity;

    public SplashActivityHandler(SplashContract.View activity) {
        this.activity = activity;
    }
}
