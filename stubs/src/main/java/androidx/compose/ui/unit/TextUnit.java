// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextUnit {
    public TextUnit(Object... args) {}

    public TextUnit() {}

    public static <R> R getValue_impl(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getValue_impl": [true, null]}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
