// SKELETON (stand-in, grown from callers)
package androidx.compose.ui.text.input;

/** Stand-in: members as the program calls them; they do nothing. */
public class VisualTransformation$Companion {
    public static androidx.compose.ui.text.input.VisualTransformation$Companion$$ExternalSyntheticLambda0 None$ar$class_merging = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"None$ar$class_merging": ["androidx.compose.ui.text.input.VisualTransformation$Companion$$ExternalSyntheticLambda0", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
