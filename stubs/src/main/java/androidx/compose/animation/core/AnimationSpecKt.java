// SKELETON (stand-in, grown from callers)
package androidx.compose.animation.core;

/** Stand-in: members as the program calls them; they do nothing. */
public class AnimationSpecKt {
    public static <R> R infiniteRepeatable_9IiC70o$default$ar$ds$ar$edu(Object... args) {
        return null;
    }

    public static <R> R spring$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R tween$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"spring$default$ar$ds": [true, null], "tween$default$ar$ds": [true, null], "infiniteRepeatable_9IiC70o$default$ar$ds$ar$edu": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
