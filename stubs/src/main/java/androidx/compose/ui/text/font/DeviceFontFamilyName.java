// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.text.font;

/** Stand-in: members as the program calls them; they do nothing. */
public class DeviceFontFamilyName {
    public static <R> R constructor_impl$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"constructor_impl$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
