/*
 * Builds a Material 3 Typography of thirty text styles from fifteen caller styles and a bit mask.
 * Each regular style comes from its argument unless its mask bit is set, in which case the
 * matching TypographyTokens entry replaces it. The fifteen emphasized styles always come from
 * TypographyEmphasizedTokens and cannot be passed in. All thirty are null-checked before the
 * Typography is constructed, so a caller may pass null only where the matching bit is set.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.TypographyEmphasizedTokens;
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.TypographyTokens;

public final class GoogleMaterial3TypographyKt {
    /**
     * defaultFlags uses bits 0 through 14 in parameter order, from displayLarge at 0x1 to
     * labelSmall at 0x4000, and higher bits are never read. For example, 0x7FFF ignores all
     * fifteen arguments and yields pure token styles, while 0x200 keeps every argument except
     * bodyLarge, which becomes TypographyTokens.BodyLarge.
     */
    public static Typography GoogleMaterial3Typography$default$ar$ds(TextStyle displayLarge, TextStyle displayMedium,
            TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall,
            TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge,
            TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium,
            TextStyle labelSmall, int defaultFlags) {
        // Each set bit of the mask replaces the matching argument with its token default
        if ((defaultFlags & 1) != 0) {
            displayLarge = TypographyTokens.DisplayLarge;
        }
        if ((defaultFlags & 2) != 0) {
            displayMedium = TypographyTokens.DisplayMedium;
        }
        if ((defaultFlags & 4) != 0) {
            displaySmall = TypographyTokens.DisplaySmall;
        }
        if ((defaultFlags & 8) != 0) {
            headlineLarge = TypographyTokens.HeadlineLarge;
        }
        if ((defaultFlags & 0x10) != 0) {
            headlineMedium = TypographyTokens.HeadlineMedium;
        }
        if ((defaultFlags & 0x20) != 0) {
            headlineSmall = TypographyTokens.HeadlineSmall;
        }
        if ((defaultFlags & 0x40) != 0) {
            titleLarge = TypographyTokens.TitleLarge;
        }
        if ((defaultFlags & 0x80) != 0) {
            titleMedium = TypographyTokens.TitleMedium;
        }
        if ((defaultFlags & 0x100) != 0) {
            titleSmall = TypographyTokens.TitleSmall;
        }
        if ((defaultFlags & 0x200) != 0) {
            bodyLarge = TypographyTokens.BodyLarge;
        }
        if ((defaultFlags & 0x400) != 0) {
            bodyMedium = TypographyTokens.BodyMedium;
        }
        if ((defaultFlags & 0x800) != 0) {
            bodySmall = TypographyTokens.BodySmall;
        }
        if ((defaultFlags & 0x1000) != 0) {
            labelLarge = TypographyTokens.LabelLarge;
        }
        if ((defaultFlags & 0x2000) != 0) {
            labelMedium = TypographyTokens.LabelMedium;
        }
        if ((defaultFlags & 0x4000) != 0) {
            labelSmall = TypographyTokens.LabelSmall;
        }
        // These are not affected by defaultFlags, so changing an emphasized style means changing
        // TypographyEmphasizedTokens or the constructor call below.
        TextStyle displayLargeEmphasized = TypographyEmphasizedTokens.DisplayLarge;
        TextStyle displayMediumEmphasized = TypographyEmphasizedTokens.DisplayMedium;
        TextStyle displaySmallEmphasized = TypographyEmphasizedTokens.DisplaySmall;
        TextStyle headlineLargeEmphasized = TypographyEmphasizedTokens.HeadlineLarge;
        TextStyle headlineMediumEmphasized = TypographyEmphasizedTokens.HeadlineMedium;
        TextStyle headlineSmallEmphasized = TypographyEmphasizedTokens.HeadlineSmall;
        TextStyle titleLargeEmphasized = TypographyEmphasizedTokens.TitleLarge;
        TextStyle titleMediumEmphasized = TypographyEmphasizedTokens.TitleMedium;
        TextStyle titleSmallEmphasized = TypographyEmphasizedTokens.TitleSmall;
        TextStyle bodyLargeEmphasized = TypographyEmphasizedTokens.BodyLarge;
        TextStyle bodyMediumEmphasized = TypographyEmphasizedTokens.BodyMedium;
        TextStyle bodySmallEmphasized = TypographyEmphasizedTokens.BodySmall;
        TextStyle labelLargeEmphasized = TypographyEmphasizedTokens.LabelLarge;
        TextStyle labelMediumEmphasized = TypographyEmphasizedTokens.LabelMedium;
        TextStyle labelSmallEmphasized = TypographyEmphasizedTokens.LabelSmall;
        // Each getClass() call dereferences its style, so a null argument whose mask bit was clear
        // throws NullPointerException here, before any Typography exists; with defaultFlags 0, a
        // null displaySmall fails at the third check.
        displayLarge.getClass();
        displayMedium.getClass();
        displaySmall.getClass();
        headlineLarge.getClass();
        headlineMedium.getClass();
        headlineSmall.getClass();
        titleLarge.getClass();
        titleMedium.getClass();
        titleSmall.getClass();
        bodyLarge.getClass();
        bodyMedium.getClass();
        bodySmall.getClass();
        labelLarge.getClass();
        labelMedium.getClass();
        labelSmall.getClass();
        // The token values are checked the same way, so a null token field also fails here rather
        // than inside Typography.
        displayLargeEmphasized.getClass();
        displayMediumEmphasized.getClass();
        displaySmallEmphasized.getClass();
        headlineLargeEmphasized.getClass();
        headlineMediumEmphasized.getClass();
        headlineSmallEmphasized.getClass();
        titleLargeEmphasized.getClass();
        titleMediumEmphasized.getClass();
        titleSmallEmphasized.getClass();
        bodyLargeEmphasized.getClass();
        bodyMediumEmphasized.getClass();
        bodySmallEmphasized.getClass();
        labelLargeEmphasized.getClass();
        labelMediumEmphasized.getClass();
        labelSmallEmphasized.getClass();
        // Argument order must match the Typography constructor exactly: the fifteen regular styles
        // from displayLarge to labelSmall, then the fifteen emphasized styles in the same
        // sequence. Every argument is a TextStyle, so a swap would still compile while giving a
        // style the wrong role.
        return new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall, displayLargeEmphasized, displayMediumEmphasized, displaySmallEmphasized,
                headlineLargeEmphasized, headlineMediumEmphasized, headlineSmallEmphasized, titleLargeEmphasized,
                titleMediumEmphasized, titleSmallEmphasized, bodyLargeEmphasized, bodyMediumEmphasized,
                bodySmallEmphasized, labelLargeEmphasized, labelMediumEmphasized, labelSmallEmphasized);
    }
}
