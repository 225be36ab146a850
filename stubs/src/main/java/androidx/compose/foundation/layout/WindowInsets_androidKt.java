// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class WindowInsets_androidKt {
    public static <R> R getSafeDrawing$ar$ds(Object... args) {
        return null;
    }

    public static <R> R getSystemBars$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getSafeDrawing$ar$ds": [true, null], "getSystemBars$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
