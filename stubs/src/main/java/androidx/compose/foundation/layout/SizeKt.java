// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class SizeKt {
    public static <R> R fillMaxWidth$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R height_3ABfNKs(Object... args) {
        return null;
    }

    public static <R> R size_3ABfNKs(Object... args) {
        return null;
    }

    public static <R> R width_3ABfNKs(Object... args) {
        return null;
    }

    /** A modifier returns its receiver. */
    @SuppressWarnings("unchecked")
    public static <R> R widthIn_VpY3zN4$default$ar$ds(Object... args) {
        return (R) args[0];
    }
}
/*STATE {"kind": "class", "methods": {"size_3ABfNKs": [true, null], "fillMaxWidth$default$ar$ds": [true, null], "height_3ABfNKs": [true, null], "width_3ABfNKs": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
