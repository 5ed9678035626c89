/*
 * Each instance looks up the Unsafe singleton and the offset of the access-check override flag
 * once. makeAccessible writes true straight into that flag, and any failure on that path drops to
 * setAccessible.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * For Java 9 and later: sets the object's "override" flag through sun.misc.Unsafe where the
 * runtime still shows that field, else falls back to {@link AccessibleObject#setAccessible}.
 */
final class AccessorImpl extends Accessor {
    private final Object unsafe = unsafe();
    /**
     * Must stay after unsafe: field initializers run top to bottom, so swapping them would pass
     * null here and always give -1.
     */
    private final long overrideOffset = overrideOffset(unsafe);

    @Override
    public void makeAccessible(AccessibleObject object) {
        // -1 means either Unsafe or the override field could not be found, so only setAccessible
        // is tried.
        if (overrideOffset >= 0) {
            try {
                unsafe.getClass().getMethod("putBoolean", Object.class, long.class, boolean.class)
                        .invoke(unsafe, object, overrideOffset, true);
                return;
            } catch (Exception ignored) {
            }
        }
        object.setAccessible(true);
    }

    private static Object unsafe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // theUnsafe is a static field, so the receiver is null.
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static long overrideOffset(Object unsafe) {
        if (unsafe == null) {
            return -1;
        }
        try {
            Method offset = unsafe.getClass().getMethod("objectFieldOffset", Field.class);
            // getDeclaredField throws when the runtime hides override, which lands in the catch
            // and returns -1.
            return (Long) offset.invoke(unsafe, AccessibleObject.class.getDeclaredField("override"));
        } catch (Exception e) {
            return -1;
        }
    }
}
