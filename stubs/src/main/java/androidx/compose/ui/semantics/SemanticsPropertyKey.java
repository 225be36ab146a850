// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.semantics;

/** Stand-in: members as the program calls them; they do nothing. */
public class SemanticsPropertyKey {
    public <R> R setValue$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"setValue$ar$ds": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
