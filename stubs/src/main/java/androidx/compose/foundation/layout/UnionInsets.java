// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class UnionInsets implements androidx.compose.foundation.layout.WindowInsets {
    public UnionInsets(Object... args) {}

    public UnionInsets() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": "implements androidx.compose.foundation.layout.WindowInsets", "generics": 0, "nested": [], "exact": {}} STATE*/
