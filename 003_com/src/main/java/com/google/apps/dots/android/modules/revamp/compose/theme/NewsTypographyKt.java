/*
 * Static typography values for News: a baseline from the Google Material 3 typography call, a
 * default NewsTypography, and the composition local that NewsTheme provides.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.google.android.libraries.material.compose.GoogleMaterial3TypographyKt;

public final class NewsTypographyKt {
    private static final Typography BaselineTypography = GoogleMaterial3TypographyKt.GoogleMaterial3Typography$default$ar$ds(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741823);
    /**
     * Copies each of the fifteen baseline styles into a second Google Material 3 typography call,
     * the same way NewsThemeContent builds its Material Typography.
     */
    public static final Typography BaselineNewsTypography = GoogleMaterial3TypographyKt.GoogleMaterial3Typography$default$ar$ds(BaselineTypography.displayLarge, BaselineTypography.displayMedium, BaselineTypography.displaySmall, BaselineTypography.headlineLarge, BaselineTypography.headlineMedium, BaselineTypography.headlineSmall, BaselineTypography.titleLarge, BaselineTypography.titleMedium, BaselineTypography.titleSmall, BaselineTypography.bodyLarge, BaselineTypography.bodyMedium, BaselineTypography.bodySmall, BaselineTypography.labelLarge, BaselineTypography.labelMedium, BaselineTypography.labelSmall, 1073709056);
    public static final NewsTypography DefaultNewsTypography = new NewsTypography(null);
    /**
     * As a static local, changing its value recomposes the whole provided subtree, and reading it
     * without a provider throws.
     */
    public static final ProvidableCompositionLocal LocalNewsTypography = new StaticProvidableCompositionLocal(new NewsTypographyFallback());
}
