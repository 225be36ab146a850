// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class Arrangement$HorizontalOrVertical implements Arrangement.Horizontal, Arrangement.Vertical {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
