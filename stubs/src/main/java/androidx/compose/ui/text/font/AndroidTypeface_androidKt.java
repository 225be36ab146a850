// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.text.font;

/** Stand-in: members as the program calls them; they do nothing. */
public class AndroidTypeface_androidKt {
    public static <R> R FontFamily(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"FontFamily": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
