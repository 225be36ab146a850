// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.graphics;

/** Stand-in: members as the program calls them; they do nothing. */
public class Brush$Companion {
    public static <R> R verticalGradient_8A_3gB4$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"verticalGradient_8A_3gB4$default$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
