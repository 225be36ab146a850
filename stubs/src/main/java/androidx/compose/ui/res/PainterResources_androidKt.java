// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.res;

/** Stand-in: members as the program calls them; they do nothing. */
public class PainterResources_androidKt {
    public static <R> R painterResource$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"painterResource$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
