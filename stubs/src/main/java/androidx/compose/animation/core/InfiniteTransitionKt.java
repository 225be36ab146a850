// SKELETON (stand-in, grown from callers)
package androidx.compose.animation.core;

/** Stand-in: members as the program calls them; they do nothing. */
public class InfiniteTransitionKt {
    public static <R> R animateFloat$ar$ds(Object... args) {
        return null;
    }

    public static <R> R rememberInfiniteTransition$ar$ds$8fedbffa_0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"rememberInfiniteTransition$ar$ds$8fedbffa_0": [true, null], "animateFloat$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
