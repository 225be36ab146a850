// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class MaterialTheme {
    /** The theme's colors, as Kotlin reads MaterialTheme.colorScheme (no theme is composed here: the plain scheme). */
    public static final androidx.compose.material3.ColorScheme colorScheme = new androidx.compose.material3.ColorScheme();
    /** The theme's shapes, as Kotlin reads MaterialTheme.shapes (the plain Shapes stand-in). */
    public static final androidx.compose.material3.Shapes shapes = new androidx.compose.material3.Shapes();
    /** The composer form Kotlin callers use. */
    public static androidx.compose.material3.ColorScheme getColorScheme(androidx.compose.runtime.Composer composer) {
        return colorScheme;
    }

    public static androidx.compose.material3.ColorScheme getColorScheme$ar$ds(Object... args) {
        return null;
    }

    public static androidx.compose.material3.MotionScheme getMotionScheme$ar$ds(Object... args) {
        return null;
    }

    public static <R> R getShapes$ar$ds(Object... args) {
        return null;
    }

    public static <R> R getTypography$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getColorScheme$ar$ds": [true, "androidx.compose.material3.ColorScheme"], "getShapes$ar$ds": [true, null], "getTypography$ar$ds": [true, null], "getMotionScheme$ar$ds": [true, "androidx.compose.material3.MotionScheme"]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
