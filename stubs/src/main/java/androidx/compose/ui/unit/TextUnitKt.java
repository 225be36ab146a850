// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextUnitKt {
    /** The value in sp, packed as Compose packs a TextUnit into a long (its unit type, sp, over the float's bits). */
    @SuppressWarnings("unchecked")
    public static <R> R getSp(Object... args) {
        float value = ((Number) args[0]).floatValue();
        return (R) Long.valueOf(0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL));
    }
}
/*STATE {"kind": "class", "methods": {"getSp": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
