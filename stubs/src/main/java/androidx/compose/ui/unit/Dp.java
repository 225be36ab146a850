// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class Dp {
    public static <R> R equals_impl0(Object... args) {
        return null;
    }

    public static <R> R toString_impl(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"equals_impl0": [true, null], "toString_impl": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
