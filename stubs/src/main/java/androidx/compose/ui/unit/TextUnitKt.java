// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextUnitKt {
    public static <R> R getSp(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getSp": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
