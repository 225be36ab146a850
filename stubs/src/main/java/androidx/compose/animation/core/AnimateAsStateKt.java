// SKELETON (stand-in, grown from callers)
package androidx.compose.animation.core;

/** Stand-in: members as the program calls them; they do nothing. */
public class AnimateAsStateKt {
    public static <R> R animateFloatAsState$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"animateFloatAsState$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
