// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class AppBarKt {
    public static <R> R CenterAlignedTopAppBar_GHTll3U$ar$ds(Object... args) {
        return null;
    }

    public static <R> R TopAppBar_GHTll3U$ar$ds(Object... args) {
        return null;
    }

    public static <R> R TwoRowsTopAppBar_eXZ4JBQ$ar$ds$ar$class_merging(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"CenterAlignedTopAppBar_GHTll3U$ar$ds": [true, null], "TopAppBar_GHTll3U$ar$ds": [true, null], "TwoRowsTopAppBar_eXZ4JBQ$ar$ds$ar$class_merging": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
