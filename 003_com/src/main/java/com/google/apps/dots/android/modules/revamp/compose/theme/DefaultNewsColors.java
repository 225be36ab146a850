/*
 * Builds the two fixed NewsColors themes, Light and Dark, once in a static initializer. Each theme
 * starts from its overridden Material color scheme. It then assembles a BottomSheetColors and a
 * GaramondColors from palette and token constants and passes them, with further tokens, to the
 * nineteen-argument NewsColors constructor. Every argument is positional, so changing a value
 * means finding its slot by position.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.material3.ColorScheme;

import com.google.android.libraries.material.compose.GoogleColors;
import com.google.android.libraries.material.compose.TonalPalette;
import com.google.android.libraries.material.compose.TonalPaletteKt;

public final class DefaultNewsColors {
    public static final NewsColors Dark;
    public static final NewsColors Light;

    static {
        ColorScheme colorScheme = NewsColorsKt.LightColorSchemeWithOverrides;
        long onSurfaceVariant = colorScheme.onSurfaceVariant;
        long moreOptions = NewsColorTokens.MoreOptions;
        long systemGreyLight = NewsColorTokens.SystemGreyLight;
        TonalPalette baseline = TonalPaletteKt.BaselineTonalPalette;
        long neutralVariant50 = baseline.neutralVariant50;
        long neutral80 = NewsPalette.Neutral80;
        long blueGrey39 = NewsPalette.BlueGrey39;
        long blueGrey96 = NewsPalette.BlueGrey96;
        long neutralVariant30 = baseline.neutralVariant30;
        long primaryNormal = NewsPalette.Primary46;
        // Maps onto BottomSheetColors' constructor order: primaryText from onSurfaceVariant,
        // background from SystemGreyLight, secondaryText from BlueGrey39, dragHandle from
        // neutralVariant50, searchBarContainer from BlueGrey96, searchBarHint from
        // neutralVariant30, followLocationTint from Primary46. weatherSecondaryText also uses
        // neutralVariant30.
        BottomSheetColors bottomSheetColors = new BottomSheetColors(onSurfaceVariant,
                systemGreyLight,
                blueGrey39,
                neutralVariant50,
                blueGrey96,
                neutralVariant30,
                primaryNormal,
                neutralVariant30);
        long black = GoogleColors.Black;
        long white = GoogleColors.White;
        long blueGrey52 = NewsPalette.BlueGrey52;
        // The five positional GaramondColors for light mode are white, BlueGrey39, BlueGrey13,
        // BlueGrey39 and BlueGrey52, so BlueGrey39 fills two slots.
        GaramondColors garamondColors = new GaramondColors(white,
                blueGrey39,
                NewsPalette.BlueGrey13,
                blueGrey39,
                blueGrey52);
        long background = colorScheme.background;
        long onBackground = colorScheme.onBackground;
        long outline = colorScheme.outline;
        long onClusterFooterLight = NewsColorTokens.OnClusterFooterLight;
        long dividerLight = NewsColorTokens.DividerLight;
        long dividerVariantLight = NewsColorTokens.DividerVariantLight;
        long chipBorderLight = NewsColorTokens.ChipBorderLight;
        long chipIconLight = NewsColorTokens.ChipIconLight;
        long facetContainerLight = NewsColorTokens.FacetContainerLight;
        long followButtonBorderLight = NewsColorTokens.FollowButtonBorderLight;
        long followButtonContentLight = NewsColorTokens.FollowButtonContentLight;
        long placeholderLight = NewsColorTokens.PlaceholderLight;
        ColorScheme colorScheme2 = colorScheme;
        long textPrimaryLight = NewsColorTokens.TextPrimaryLight;
        // The scheme's background goes to both the 7th and 12th arguments, and outline goes to
        // both the 9th and 13th. Changing either scheme color therefore moves two NewsColors
        // entries at once.
        Light = new NewsColors(
                colorScheme2,
                systemGreyLight,
                bottomSheetColors,
                garamondColors,
                textPrimaryLight,
                onClusterFooterLight,
                background,
                onBackground,
                outline,
                dividerLight,
                dividerVariantLight,
                background,
                outline,
                followButtonContentLight,
                followButtonBorderLight,
                chipBorderLight,
                chipIconLight,
                facetContainerLight,
                placeholderLight
        );

        // The dark build mirrors the light one using dark tokens. baselineDark is the same
        // BaselineTonalPalette the light side reads, but here tones 60 and 80 are taken instead of
        // 50 and 30.
        ColorScheme colorSchemeDark = NewsColorsKt.DarkColorSchemeWithOverrides;
        long systemGreyDark = NewsColorTokens.SystemGreyDark;
        TonalPalette baselineDark = TonalPaletteKt.BaselineTonalPalette;
        long neutralVariant60 = baselineDark.neutralVariant60;
        long neutralVariant80 = baselineDark.neutralVariant80;
        long blueGrey76 = NewsPalette.BlueGrey76;
        long blueGrey21 = NewsPalette.BlueGrey21;
        long primaryLight = NewsPalette.Primary76;
        // Same slot order as the light sheet: onSurfaceVariant, SystemGreyDark, BlueGrey76,
        // neutralVariant60, BlueGrey21, neutralVariant80, Primary76, with neutralVariant80
        // repeated for weatherSecondaryText.
        BottomSheetColors bottomSheetColorsDark = new BottomSheetColors(colorSchemeDark.onSurfaceVariant,
                systemGreyDark,
                blueGrey76,
                neutralVariant60,
                blueGrey21,
                neutralVariant80,
                primaryLight,
                neutralVariant80);
        long blueGrey17 = NewsPalette.BlueGrey17;
        // The dark Garamond set is BlueGrey17 first and white third, with BlueGrey76 in the other
        // three slots.
        GaramondColors garamondColorsDark = new GaramondColors(blueGrey17,
                blueGrey76,
                white,
                blueGrey76,
                blueGrey76);
        // Despite its name, headerBg is the dark scheme's onSurfaceVariant, the same value the
        // dark bottom sheet uses for primaryText. It fills the 8th NewsColors slot, where Light
        // passes onBackground.
        long headerBg = colorSchemeDark.onSurfaceVariant;
        long surface = colorSchemeDark.surfaceVariant;
        long onClusterFooterDark = NewsColorTokens.OnClusterFooterDark;
        long dividerDark = NewsColorTokens.DividerDark;
        long dividerVariantDark = NewsColorTokens.DividerVariantDark;
        long chipBorderDark = NewsColorTokens.ChipBorderDark;
        long chipIconDark = NewsColorTokens.ChipIconDark;
        long facetContainerDark = NewsColorTokens.FacetContainerDark;
        long followButtonBorderDark = NewsColorTokens.FollowButtonBorderDark;
        long followButtonContentDark = NewsColorTokens.FollowButtonContentDark;
        long placeholderDark = NewsColorTokens.PlaceholderDark;
        ColorScheme colorSchemeDark2 = colorSchemeDark;
        long textPrimaryDark = NewsColorTokens.TextPrimaryDark;
        // Where Light passes background, outline, background and outline in slots 7, 9, 12 and 13,
        // Dark passes the scheme's surfaceVariant to all four.
        Dark = new NewsColors(
                colorSchemeDark2,
                systemGreyDark,
                bottomSheetColorsDark,
                garamondColorsDark,
                textPrimaryDark,
                onClusterFooterDark,
                surface,
                headerBg,
                surface,
                dividerDark,
                dividerVariantDark,
                surface,
                surface,
                followButtonContentDark,
                followButtonBorderDark,
                chipBorderDark,
                chipIconDark,
                facetContainerDark,
                placeholderDark
        );
    }
}
