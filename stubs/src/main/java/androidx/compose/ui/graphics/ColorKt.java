// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.graphics;

/** Stand-in: members as the program calls them; they do nothing. */
public class ColorKt {
    /** Color(argb): the ARGB int (or a long holding it) packed as Color packs sRGB colors. */
    @SuppressWarnings("unchecked")
    public static <R> R Color(Object... args) {
        return (R) Long.valueOf(Color.pack(((Number) args[0]).intValue()));
    }

    /** Color(red, green, blue, alpha) over float components in [0, 1], packed. */
    @SuppressWarnings("unchecked")
    public static <R> R Color$default$ar$ds(Object... args) {
        int argb = (channel(args[3]) << 24) | (channel(args[0]) << 16) | (channel(args[1]) << 8) | channel(args[2]);
        return (R) Long.valueOf(Color.pack(argb));
    }

    /** Color(red, green, blue) over int components in [0, 255], alpha opaque (the default), packed. */
    @SuppressWarnings("unchecked")
    public static <R> R Color$default$ar$ds$6e3b93bd_0(Object... args) {
        int argb = (0xFF << 24) | ((((Number) args[0]).intValue() & 0xFF) << 16)
                | ((((Number) args[1]).intValue() & 0xFF) << 8) | (((Number) args[2]).intValue() & 0xFF);
        return (R) Long.valueOf(Color.pack(argb));
    }

    private static int channel(Object component) {
        return Math.round(Math.max(0f, Math.min(1f, ((Number) component).floatValue())) * 255f);
    }

    public static <R> R compositeOver__OWjLjI(Object... args) {
        return null;
    }

    public static float luminance_8_81llA(Object... args) {
        return 0f;
    }
}
/*STATE {"kind": "class", "methods": {"luminance_8_81llA": [true, "float"], "Color$default$ar$ds$6e3b93bd_0": [true, null], "compositeOver__OWjLjI": [true, null], "Color$default$ar$ds": [true, null], "Color": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
