// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation;

/** Stand-in: members as the program calls them; they do nothing. */
public class ClickableKt {
    public static <R> R clickable_oSLSa3U$default$ar$class_merging$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"clickable_oSLSa3U$default$ar$class_merging$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
