// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class DpSize {
    public long packedValue = 0;

    /** The width: the float in the high 32 bits of the packed value. */
    public Dp getWidth() {
        return new Dp(Float.intBitsToFloat((int) (packedValue >>> 32)));
    }

    /** The height: the float in the low 32 bits of the packed value. */
    public Dp getHeight() {
        return new Dp(Float.intBitsToFloat((int) packedValue));
    }

    public static <R> R getHeight_D9Ej5fM(Object... args) {
        return null;
    }

    public static <R> R getWidth_D9Ej5fM(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getWidth_D9Ej5fM": [true, null], "getHeight_D9Ej5fM": [true, null]}, "fields": {"packedValue": ["long", false]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
