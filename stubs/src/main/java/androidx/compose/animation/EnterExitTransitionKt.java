// SKELETON (stand-in, grown from callers)
package androidx.compose.animation;

/** Stand-in: members as the program calls them; they do nothing. */
public class EnterExitTransitionKt {
    public static <R> R expandVertically$default$ar$class_merging$ar$ds(Object... args) {
        return null;
    }

    public static <R> R fadeIn$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R fadeOut$default$ar$ds(Object... args) {
        return null;
    }

    public static <R> R shrinkVertically$default$ar$class_merging$ar$ds(Object... args) {
        return null;
    }

    public static androidx.compose.animation.EnterTransition slideInVertically$default$ar$ds(Object... args) {
        return null;
    }

    public static androidx.compose.animation.EnterTransition slideOutVertically$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"fadeIn$default$ar$ds": [true, null], "fadeOut$default$ar$ds": [true, null], "slideInVertically$default$ar$ds": [true, "androidx.compose.animation.EnterTransition"], "slideOutVertically$default$ar$ds": [true, "androidx.compose.animation.EnterTransition"], "shrinkVertically$default$ar$class_merging$ar$ds": [true, null], "expandVertically$default$ar$class_merging$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
