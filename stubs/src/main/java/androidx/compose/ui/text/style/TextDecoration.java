// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.text.style;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextDecoration {
    public static Object Underline = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Underline": ["Object", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
