/*
 * Holds the font identifiers for the type tokens: two device font family names kept as plain
 * strings, two downloadable fonts and one shared provider object, all set once when the class
 * initializes.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.text.font.DeviceFontFamilyName;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFont$Provider;

public final class TypefaceTokensKt {
    public static final GoogleFont$Provider provider = new GoogleFont$Provider();
    public static final String deviceBrandFont;
    public static final String devicePlainFont;
    public static final GoogleFont brandFont;
    public static final GoogleFont plainFont;

    static {
        // The call's result is discarded and the field below keeps the raw string, so the two
        // literals must change together.
        DeviceFontFamilyName.constructor_impl$ar$ds("google-sans");
        deviceBrandFont = "google-sans";
        DeviceFontFamilyName.constructor_impl$ar$ds("google-sans-text");
        devicePlainFont = "google-sans-text";
        brandFont = new GoogleFont("Google Sans");
        plainFont = new GoogleFont("Google Sans Text");
    }
}
