// SKELETON (stand-in, grown from callers)
package androidx.compose.animation;

/** Stand-in: members as the program calls them; they do nothing. */
public class SplineBasedFloatDecayAnimationSpec_androidKt {
    public static <R> R rememberSplineBasedDecay$ar$class_merging$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"rememberSplineBasedDecay$ar$class_merging$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
