// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.semantics;

/** Stand-in: members as the program calls them; they do nothing. */
public interface SemanticsPropertyReceiver {
    default <R> R set(Object... args) {
        return null;
    }
}
/*STATE {"kind": "interface", "methods": {"set": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
