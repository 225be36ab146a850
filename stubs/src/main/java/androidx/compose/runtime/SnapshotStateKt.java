// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime;

/** Stand-in: members as the program calls them; they do nothing. */
public class SnapshotStateKt {
    public static <R> R collectAsState$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"collectAsState$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
