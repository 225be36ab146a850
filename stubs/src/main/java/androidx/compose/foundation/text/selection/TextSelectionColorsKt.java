// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.text.selection;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextSelectionColorsKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal LocalTextSelectionColors = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"LocalTextSelectionColors": ["androidx.compose.runtime.ProvidableCompositionLocal", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
