// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.shape;

/** Stand-in: members as the program calls them; they do nothing. */
public class DpCornerSize {
    public DpCornerSize(Object... args) {}

    public DpCornerSize() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
