// SKELETON (stand-in, grown from callers)
package androidx.compose.animation;

/** Stand-in: members as the program calls them; they do nothing. */
public class AnimatedVisibilityKt {
    public static <R> R AnimatedVisibility(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"AnimatedVisibility": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
