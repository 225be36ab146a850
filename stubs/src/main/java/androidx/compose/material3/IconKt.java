// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class IconKt {
    public static <R> R Icon_ww6aTOc$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"Icon_ww6aTOc$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
