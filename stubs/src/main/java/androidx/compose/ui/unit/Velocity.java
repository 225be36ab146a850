// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.unit;

/** Stand-in: members as the program calls them; they do nothing. */
public class Velocity {
    public Velocity(Object... args) {}

    public Velocity() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
