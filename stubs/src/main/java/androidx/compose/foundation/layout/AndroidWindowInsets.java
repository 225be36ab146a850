// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class AndroidWindowInsets implements androidx.compose.foundation.layout.WindowInsets {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": "implements androidx.compose.foundation.layout.WindowInsets", "generics": 0, "nested": [], "exact": {}} STATE*/
