// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.shape;

/** Stand-in: members as the program calls them; they do nothing. */
public class CornerSizeKt {
    public static <R> R CornerSize(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"CornerSize": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
