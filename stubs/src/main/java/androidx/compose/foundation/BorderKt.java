// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation;

/** Stand-in: members as the program calls them; they do nothing. */
public class BorderKt {
    public static <R> R border_xT4_qwU$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"border_xT4_qwU$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
