// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class WindowInsetsHolder$Companion {
    public static androidx.compose.foundation.layout.WindowInsetsHolder current$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"current$ar$ds": [true, "androidx.compose.foundation.layout.WindowInsetsHolder"]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
