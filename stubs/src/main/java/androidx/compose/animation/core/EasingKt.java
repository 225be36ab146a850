// SKELETON (stand-in, grown from callers)
package androidx.compose.animation.core;

/** Stand-in: members as the program calls them; they do nothing. */
public class EasingKt {
    public static androidx.compose.ui.Modifier FastOutSlowInEasing = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"FastOutSlowInEasing": ["androidx.compose.ui.Modifier", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
