// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class PaddingKt {
    public static <R> R PaddingValues_YgX7TsA$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R PaddingValues_a9UjIt4$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R padding(Object... args) {
        return null;
    }

    public static <R> R padding_3ABfNKs(Object... args) {
        return null;
    }

    public static <R> R padding_VpY3zN4(Object... args) {
        return null;
    }

    public static <R> R padding_VpY3zN4$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R padding_qDBjuR0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"padding_VpY3zN4$default$ar$ds": [true, null], "PaddingValues_YgX7TsA$default$ar$ds": [true, null], "padding_3ABfNKs": [true, null], "PaddingValues_a9UjIt4$default$ar$ds": [true, null], "padding": [true, null], "padding_VpY3zN4": [true, null], "padding_qDBjuR0": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
