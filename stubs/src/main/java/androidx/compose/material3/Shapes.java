// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class Shapes {
    public androidx.compose.foundation.shape.CornerBasedShape extraLarge = null;

    public androidx.compose.ui.graphics.Shape extraLargeIncreased = null;

    public androidx.compose.foundation.shape.CornerBasedShape extraSmall = null;

    public androidx.compose.foundation.shape.CornerBasedShape large = null;

    public androidx.compose.ui.graphics.Shape largeIncreased = null;

    public androidx.compose.ui.graphics.Shape medium = null;

    public androidx.compose.foundation.shape.CornerBasedShape small = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"extraLarge": ["androidx.compose.foundation.shape.CornerBasedShape", false], "extraLargeIncreased": ["androidx.compose.ui.graphics.Shape", false], "extraSmall": ["androidx.compose.foundation.shape.CornerBasedShape", false], "large": ["androidx.compose.foundation.shape.CornerBasedShape", false], "largeIncreased": ["androidx.compose.ui.graphics.Shape", false], "medium": ["androidx.compose.ui.graphics.Shape", false], "small": ["androidx.compose.foundation.shape.CornerBasedShape", false]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
