// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.text.font;

/** Stand-in: members as the program calls them; they do nothing. */
public class FontWeight {
    public static androidx.compose.ui.text.TextStyle ExtraLight = null;

    public static Object Medium = null;

    public static Object Normal = null;

    public static Object SemiBold = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Medium": ["Object", true], "SemiBold": ["Object", true], "Normal": ["Object", true], "ExtraLight": ["androidx.compose.ui.text.TextStyle", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
