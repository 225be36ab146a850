// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class ColorSchemeKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal LocalTonalElevationEnabled = null;

    public static <R> R contentColorFor_4WTKRHQ(Object... args) {
        return null;
    }

    public static <R> R fromToken$ar$edu(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"fromToken$ar$edu": [true, null], "contentColorFor_4WTKRHQ": [true, null]}, "fields": {"LocalTonalElevationEnabled": ["androidx.compose.runtime.ProvidableCompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
