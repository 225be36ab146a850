// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class IconButtonKt {
    public static <R> R IconButton$ar$class_merging$ar$ds$7e25fa8c_0(Object... args) {
        return null;
    }

    public static <R> R OutlinedIconButton$ar$class_merging$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"IconButton$ar$class_merging$ar$ds$7e25fa8c_0": [true, null], "OutlinedIconButton$ar$class_merging$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
