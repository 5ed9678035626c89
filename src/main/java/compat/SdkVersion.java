package compat;

/**
 * The major version of the running Java platform (8 for "1.8", 17 for "17.0.2").
 */
public final class SdkVersion {
    public static final int sdkInt = major(System.getProperty("java.specification.version", "6"));

    private SdkVersion() {
    }

    static int major(String version) {
        String[] parts = version.split("[._]");
        int first = Integer.parseInt(parts[0]);
        return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
    }
}
