// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Stand-in: members as the program calls them; they do nothing. */
public class WindowInsetsHolder {
    public static androidx.compose.foundation.layout.WindowInsetsHolder$Companion Companion = null;

    public androidx.compose.foundation.layout.AndroidWindowInsets displayCutout = null;

    public static java.util.WeakHashMap viewMap = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Companion": ["androidx.compose.foundation.layout.WindowInsetsHolder$Companion", true], "displayCutout": ["androidx.compose.foundation.layout.AndroidWindowInsets", false], "viewMap": ["java.util.WeakHashMap", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
