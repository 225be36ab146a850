// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.text.style;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextDecoration {
    /** The underline decoration (the stand-in draws no text: a plain instance). */
    public static final TextDecoration Underline = new TextDecoration();
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Underline": ["Object", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
