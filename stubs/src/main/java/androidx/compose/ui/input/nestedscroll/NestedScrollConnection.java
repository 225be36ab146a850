// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.input.nestedscroll;

/** Stand-in: members as the program calls them; they do nothing. */
public class NestedScrollConnection {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
