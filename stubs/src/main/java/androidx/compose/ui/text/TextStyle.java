// SKELETON (part E stand-in, grown from callers)
package androidx.compose.ui.text;

/** Stand-in: members as the program calls them; they do nothing. */
public class TextStyle {
    public static androidx.compose.ui.text.TextStyle Default = null;

    public static <R> R copy_p1EtxEg$default$ar$ds(Object... args) {
        return null;
    }

    public <R> R getFontFamily(Object... args) {
        return null;
    }

    public <R> R getFontSize_XSAIIZE(Object... args) {
        return null;
    }

    public <R> R merge(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"copy_p1EtxEg$default$ar$ds": [true, null], "getFontSize_XSAIIZE": [false, null], "merge": [false, null], "getFontFamily": [false, null]}, "fields": {"Default": ["androidx.compose.ui.text.TextStyle", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
