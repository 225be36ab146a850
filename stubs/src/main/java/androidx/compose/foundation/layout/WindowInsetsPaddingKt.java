// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class WindowInsetsPaddingKt {
    public static <R> R windowInsetsPadding(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"windowInsetsPadding": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
