// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.text.style;

/** Stand-in: members as the program calls them; they do nothing. */
public class LineHeightStyle {
    public LineHeightStyle(Object... args) {}

    public LineHeightStyle() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
