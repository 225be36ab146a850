// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation;

/** Stand-in: members as the program calls them; they do nothing. */
public class ScrollKt {
    public static <R> R horizontalScroll$default$ar$ds(Object... args) {
        return null;
    }

    /** A modifier returns its receiver. */
    public static androidx.compose.ui.Modifier verticalScroll$default$ar$ds(androidx.compose.ui.Modifier modifier, Object state) {
        return modifier;
    }

    public static <R> R rememberScrollState$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"rememberScrollState$ar$ds": [true, null], "horizontalScroll$default$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
