// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class DividerKt {
    public static <R> R HorizontalDivider_9IZ8Weo(Object... args) {
        return null;
    }

    public static <R> R HorizontalDivider_9IZ8Weo$ar$ds(Object... args) {
        return null;
    }

    public static <R> R VerticalDivider_9IZ8Weo$ar$ds$7cda1d74_0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"HorizontalDivider_9IZ8Weo$ar$ds": [true, null], "VerticalDivider_9IZ8Weo$ar$ds$7cda1d74_0": [true, null], "HorizontalDivider_9IZ8Weo": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
