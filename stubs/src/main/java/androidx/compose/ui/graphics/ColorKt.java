// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.graphics;

/** Stand-in: members as the program calls them; they do nothing. */
public class ColorKt {
    public static <R> R Color(Object... args) {
        return null;
    }

    public static <R> R Color$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R Color$default$ar$ds$6e3b93bd_0(Object... args) {
        return null;
    }

    public static <R> R compositeOver__OWjLjI(Object... args) {
        return null;
    }

    public static float luminance_8_81llA(Object... args) {
        return 0f;
    }
}
/*STATE {"kind": "class", "methods": {"luminance_8_81llA": [true, "float"], "Color$default$ar$ds$6e3b93bd_0": [true, null], "compositeOver__OWjLjI": [true, null], "Color$default$ar$ds": [true, null], "Color": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
