// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class Dp {
    /** Two dp values are equal when their floats compare equal. */
    public static boolean equals_impl0(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static <R> R toString_impl(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"equals_impl0": [true, null], "toString_impl": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
