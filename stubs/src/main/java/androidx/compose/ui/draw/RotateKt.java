// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.draw;

/** Stand-in: members as the program calls them; they do nothing. */
public class RotateKt {
    public static <R> R rotate(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"rotate": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
