// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.shape;

/** Stand-in: members as the program calls them; they do nothing. */
public class RoundedCornerShapeKt {
    public static androidx.compose.ui.graphics.Shape CircleShape = null;

    /** RoundedCornerShape(size: Dp), as the Kotlin form (ShapeComposables.kt) makes it. */
    @SuppressWarnings("unchecked")
    public static <R> R RoundedCornerShape_0680j_4(Object... args) {
        return (R) new RoundedCornerShape();
    }
}
/*STATE {"kind": "class", "methods": {"RoundedCornerShape_0680j_4": [true, null]}, "fields": {"CircleShape": ["androidx.compose.ui.graphics.Shape", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
