/*
 * Accessor whose makeAccessible turns off Java access checks on the reflective member given.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends Accessor {
    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
