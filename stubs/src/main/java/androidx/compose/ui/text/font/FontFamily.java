// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.text.font;

/** Stand-in: members as the program calls them; they do nothing. */
public class FontFamily {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
