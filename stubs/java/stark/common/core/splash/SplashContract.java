/* Stand-in for the maker's stark framework (not public): the splash contract, the splash screen and the callback an ad loader reports to. */
package stark.common.core.splash;

public interface SplashContract {

    /** The splash screen: leaves for the home screen. */
    interface View {
        void goToMainActivity();
    }

    /** What an ad loader is given to report to (a SplashActivityHandler). */
    interface SplashCallback {
    }
}
