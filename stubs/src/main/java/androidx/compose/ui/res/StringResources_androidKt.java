// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.res;

/** Stand-in: members as the program calls them; they do nothing. */
public class StringResources_androidKt {
    public static <R> R stringResource$ar$ds(Object... args) {
        return null;
    }

    public static <R> R stringResource$ar$ds$392c82c8_0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"stringResource$ar$ds": [true, null], "stringResource$ar$ds$392c82c8_0": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
