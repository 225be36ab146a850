// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal LocalTextStyle = null;

    public static <R> R Text__4IGK_g$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"Text__4IGK_g$ar$ds": [true, null]}, "fields": {"LocalTextStyle": ["androidx.compose.runtime.ProvidableCompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
