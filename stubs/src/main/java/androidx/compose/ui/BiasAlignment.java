// SKELETON (stand-in, grown from callers)
package androidx.compose.ui;

/** Stand-in: members as the program calls them; they do nothing. */
public class BiasAlignment implements BiasAlignmentNames {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": ["Horizontal"], "exact": {}} STATE*/
