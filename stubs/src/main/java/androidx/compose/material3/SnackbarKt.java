// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class SnackbarKt {
    public static <R> R Snackbar_eQBnUkQ$ar$ds$d9d2cd71_0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"Snackbar_eQBnUkQ$ar$ds$d9d2cd71_0": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
