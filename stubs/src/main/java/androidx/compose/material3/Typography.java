// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class Typography extends androidx.compose.ui.text.TextStyle {
    public androidx.compose.ui.text.TextStyle bodyLarge = null;

    public androidx.compose.ui.text.TextStyle bodyMedium = null;

    public androidx.compose.ui.text.TextStyle bodySmall = null;

    public androidx.compose.ui.text.TextStyle displayLarge = null;

    public androidx.compose.ui.text.TextStyle displayMedium = null;

    public androidx.compose.ui.text.TextStyle displaySmall = null;

    public androidx.compose.ui.text.TextStyle headlineLarge = null;

    public androidx.compose.ui.text.TextStyle headlineMedium = null;

    public androidx.compose.ui.text.TextStyle headlineSmall = null;

    public androidx.compose.ui.text.TextStyle labelLarge = null;

    public androidx.compose.ui.text.TextStyle labelMedium = null;

    public androidx.compose.ui.text.TextStyle labelSmall = null;

    public androidx.compose.ui.text.TextStyle titleLarge = null;

    public androidx.compose.ui.text.TextStyle titleMedium = null;

    public androidx.compose.ui.text.TextStyle titleSmall = null;

    public Typography(Object... args) {}

    public Typography() {}

    public <R> R getFontFamily(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"getFontFamily": [false, null]}, "fields": {"labelLarge": ["androidx.compose.ui.text.TextStyle", false], "displayLarge": ["androidx.compose.ui.text.TextStyle", false], "displayMedium": ["androidx.compose.ui.text.TextStyle", false], "displaySmall": ["androidx.compose.ui.text.TextStyle", false], "headlineLarge": ["androidx.compose.ui.text.TextStyle", false], "headlineMedium": ["androidx.compose.ui.text.TextStyle", false], "headlineSmall": ["androidx.compose.ui.text.TextStyle", false], "titleLarge": ["androidx.compose.ui.text.TextStyle", false], "titleMedium": ["androidx.compose.ui.text.TextStyle", false], "titleSmall": ["androidx.compose.ui.text.TextStyle", false], "bodyLarge": ["androidx.compose.ui.text.TextStyle", false], "bodyMedium": ["androidx.compose.ui.text.TextStyle", false], "bodySmall": ["androidx.compose.ui.text.TextStyle", false], "labelMedium": ["androidx.compose.ui.text.TextStyle", false], "labelSmall": ["androidx.compose.ui.text.TextStyle", false]}, "ctor": true, "ext": "extends androidx.compose.ui.text.TextStyle", "generics": 0, "nested": [], "exact": {}} STATE*/
