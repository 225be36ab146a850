// SKELETON (stand-in, grown from callers)
package androidx.compose.animation.core;

/** Stand-in: members as the program calls them; they do nothing. */
public class CubicBezierEasing {
    public CubicBezierEasing(Object... args) {}

    public CubicBezierEasing() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
