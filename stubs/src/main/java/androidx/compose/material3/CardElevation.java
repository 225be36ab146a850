// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class CardElevation {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
