package app.reflect;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

/**
 * <p>
 * Enable access to non-public fields or methods.
 *
 */
public abstract class Accessor {
    /**
     * Picked once at class load from the runtime major version; below 9 it uses AccessibleEnabler.
     */
    public static final Accessor instance = JavaVersion.getMajorJavaVersion() < 9 ? new AccessibleEnabler() : new AccessorImpl();

    public abstract void makeAccessible(AccessibleObject object);
}
