// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.shape;

/** Stand-in: members as the program calls them; they do nothing. */
public class CornerBasedShape implements androidx.compose.ui.graphics.Shape {
    public static <R> R copy$default$ar$ds$d213662e_0(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"copy$default$ar$ds$d213662e_0": [true, null]}, "fields": {}, "ctor": false, "ext": "implements androidx.compose.ui.graphics.Shape", "generics": 0, "nested": [], "exact": {}} STATE*/
