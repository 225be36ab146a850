// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ScaffoldKt {
    public static <R> R Scaffold_TvnljyQ$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"Scaffold_TvnljyQ$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
