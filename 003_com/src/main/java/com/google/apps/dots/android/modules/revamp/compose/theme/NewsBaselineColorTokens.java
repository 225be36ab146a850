/*
 * Defines package-private baseline color tokens as packed Compose color longs, mostly in
 * light/dark pairs. The static initializer fills each one once from GoogleColors, NewsPalette and
 * the baseline tonal palette, and some tokens copy earlier ones.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import com.google.android.libraries.material.compose.GoogleColors;
import com.google.android.libraries.material.compose.TonalPalette;
import com.google.android.libraries.material.compose.TonalPaletteKt;

final class NewsBaselineColorTokens {
    public static final long OnBackgroundDark;
    public static final long OnBackgroundLight;
    public static final long BackgroundDark;
    public static final long OnSecondaryDark;
    public static final long OnSecondaryLight;
    public static final long OnSurfaceVariantDark;
    public static final long OnSurfaceVariantLight;
    public static final long OutlineDark;
    public static final long OutlineLight;
    public static final long SecondaryDark;
    public static final long SecondaryLight;
    public static final long SurfaceVariantDark;
    public static final long SurfaceVariantLight;

    static {
        long onBackgroundDark = GoogleColors.GreyVariant80;
        OnBackgroundDark = onBackgroundDark;
        long onBackgroundLight = NewsPalette.BlueGrey13;
        OnBackgroundLight = onBackgroundLight;
        // BackgroundDark takes the same value as OnBackgroundLight, so the two are the same color.
        BackgroundDark = onBackgroundLight;
        SecondaryLight = GoogleColors.BlueVariant90;
        SecondaryDark = GoogleColors.BlueVariant30;
        OnSecondaryLight = GoogleColors.BlueVariant10;
        // Reads SecondaryLight, so this line must stay below that assignment; Java rejects reading
        // a blank static final before it has been assigned.
        OnSecondaryDark = SecondaryLight;
        SurfaceVariantLight = NewsPalette.BlueGrey97;
        SurfaceVariantDark = NewsPalette.BlueGrey20;
        OnSurfaceVariantLight = GoogleColors.Black;
        OnSurfaceVariantDark = GoogleColors.White;
        // Both outline colors come from the neutral90 and neutral30 entries of the baseline tonal
        // palette.
        TonalPalette tonalPalette = TonalPaletteKt.BaselineTonalPalette;
        OutlineLight = tonalPalette.neutral90;
        OutlineDark = tonalPalette.neutral30;
    }
}
