// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ButtonKt {
    public static <R> R Button$ar$class_merging$ar$ds(Object... args) {
        return null;
    }

    public static <R> R TextButton$ar$class_merging$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"Button$ar$class_merging$ar$ds": [true, null], "TextButton$ar$class_merging$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
