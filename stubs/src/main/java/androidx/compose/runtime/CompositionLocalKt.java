// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime;

/** Stand-in: members as the program calls them; they do nothing. */
public class CompositionLocalKt {
    public static <R> R CompositionLocalProvider(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"CompositionLocalProvider": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
