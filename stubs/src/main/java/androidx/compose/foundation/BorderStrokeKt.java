// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation;

/** Stand-in: members as the program calls them; they do nothing. */
public class BorderStrokeKt {
    public static <R> R BorderStroke_cXLIe8U(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"BorderStroke_cXLIe8U": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
