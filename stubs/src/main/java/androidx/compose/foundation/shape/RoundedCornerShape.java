// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.shape;

/** Stand-in: members as the program calls them; they do nothing. */
public class RoundedCornerShape extends androidx.compose.foundation.shape.CornerBasedShape {

}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": false, "ext": "extends androidx.compose.foundation.shape.CornerBasedShape", "generics": 0, "nested": [], "exact": {}} STATE*/
