package app.splash;

/**
 * Ad settings. In test mode the splash asks the ad SDK for its test ad slot instead of the app's own.
 */
public class AdConfig {

    public static class DebugFlags {
        public static final DebugFlags instance = new DebugFlags();

        public boolean testMode;
    }
}
