// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation;

/** Stand-in: members as the program calls them; they do nothing. */
public class ScrollState {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
