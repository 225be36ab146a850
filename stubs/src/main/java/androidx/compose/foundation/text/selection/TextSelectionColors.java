// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.text.selection;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextSelectionColors {
    public TextSelectionColors(Object... args) {}

    public TextSelectionColors() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
