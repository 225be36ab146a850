// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.graphics;

/** Stand-in: members as the program calls them; they do nothing. */
public interface Shape {

}
/*STATE {"kind": "interface", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
