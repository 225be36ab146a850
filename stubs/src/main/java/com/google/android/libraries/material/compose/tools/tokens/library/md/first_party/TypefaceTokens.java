// SKELETON (stand-in, grown from callers)
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

/** Stand-in: members as the program calls them; they do nothing. */
public class TypefaceTokens {
    public static androidx.compose.ui.text.font.FontFamily Brand = null;

    public static androidx.compose.ui.text.font.FontFamily Plain = null;

    public static androidx.compose.ui.text.font.FontWeight WeightBold = null;

    public static androidx.compose.ui.text.font.FontWeight WeightMedium = null;

    public static androidx.compose.ui.text.font.FontWeight WeightRegular = null;
}
/*STATE {"kind": "class", "methods": {}, "fields": {"Brand": ["androidx.compose.ui.text.font.FontFamily", true], "Plain": ["androidx.compose.ui.text.font.FontFamily", true], "WeightRegular": ["androidx.compose.ui.text.font.FontWeight", true], "WeightMedium": ["androidx.compose.ui.text.font.FontWeight", true], "WeightBold": ["androidx.compose.ui.text.font.FontWeight", true]}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
