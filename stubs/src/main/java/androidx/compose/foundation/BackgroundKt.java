// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation;

/** Stand-in: members as the program calls them; they do nothing. */
public class BackgroundKt {
    public static <R> R background$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"background$default$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
