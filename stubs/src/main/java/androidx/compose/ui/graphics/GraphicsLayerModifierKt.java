// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.graphics;

/** Stand-in: members as the program calls them; they do nothing. */
public class GraphicsLayerModifierKt {
    public static <R> R graphicsLayer__6ThJ44$default$ar$ds(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"graphicsLayer__6ThJ44$default$ar$ds": [true, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
