/*
 * Appends four strings to the builder in order, so "a","b","c","d" gives "abcd".
 */
package androidx.room;

public final class c_2 {
    public static void a(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }
}
