/*
 * Checks that Accessor.instance.makeAccessible lets reflection read a private final field and call
 * a private method of a nested class.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessorTest {
    private static class Holder {
        private final String secret = "hidden";

        private String reveal() {
            return secret + "!";
        }
    }

    @Test
    public void makeAccessibleOpensPrivateFieldAndMethod() throws Exception {
        Field field = Holder.class.getDeclaredField("secret");
        Method method = Holder.class.getDeclaredMethod("reveal");
        Accessor.instance.makeAccessible(field);
        Accessor.instance.makeAccessible(method);
        Holder holder = new Holder();
        // The method returns the field's value with an exclamation mark added.
        assertEquals("hidden", field.get(holder));
        assertEquals("hidden!", method.invoke(holder));
    }
}
