// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class LimitInsets implements androidx.compose.foundation.layout.WindowInsets {
    public LimitInsets(Object... args) {}

    public LimitInsets() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": "implements androidx.compose.foundation.layout.WindowInsets", "generics": 0, "nested": [], "exact": {}} STATE*/
