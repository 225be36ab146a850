/*
 * Derives the headline text styles by copying the baseline typography's headlineSmall with
 * overrides, all built once in the static block.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class NewsStyles$Headline {
    public static final TextStyle AppBar;
    public static final TextStyle AppBarWeighted;
    public static final TextStyle ClusterHeaderLarge;

    static {
        TextStyle headlineSmall = NewsTypographyKt.BaselineNewsTypography.headlineSmall;
        // Sets the line height equal to headlineSmall's own font size, so a 24 sp font gets 24 sp
        // lines.
        AppBar = TextStyle.copy_p1EtxEg$default$ar$ds(headlineSmall, 0L, 0L, null, null, 0L, headlineSmall.getFontSize_XSAIIZE(), null, null, 16646143);
        // Starts from AppBar, so it keeps that tight line height and changes only the weight, to
        // Medium.
        AppBarWeighted = TextStyle.copy_p1EtxEg$default$ar$ds(AppBar, 0L, 0L, FontWeight.Medium, null, 0L, 0L, null, null, 16777211);
        TextStyle headlineSmall2 = NewsTypographyKt.BaselineNewsTypography.headlineSmall;
        ClusterHeaderLarge = TextStyle.copy_p1EtxEg$default$ar$ds(headlineSmall2, 0L, 0L, FontWeight.SemiBold, null, 0L, headlineSmall2.getFontSize_XSAIIZE(), null, null, 16646139);
    }
}
