// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.text.style;

/** Stand-in: members as the program calls them; they do nothing. */
public class LineHeightStyle$Alignment {
    public static androidx.compose.ui.text.style.LineHeightStyle Center = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Center": ["androidx.compose.ui.text.style.LineHeightStyle", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
