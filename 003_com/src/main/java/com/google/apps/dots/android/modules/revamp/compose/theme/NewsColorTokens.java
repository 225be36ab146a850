/*
 * Defines more package-private color tokens, most as light/dark pairs of packed Compose color
 * longs, plus one overlay alpha. The static initializer fills them in one pass. Several tokens
 * copy earlier ones, so the order of assignments matters: a line can only read a field already
 * assigned above it.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import com.google.android.libraries.material.compose.GoogleColors;
import com.google.android.libraries.material.compose.TonalPaletteKt;

final class NewsColorTokens {
    public static final long ChipBorderDark;
    public static final long ChipBorderLight;
    public static final long ChipIconDark;
    public static final long ChipIconLight;
    public static final long DividerDark;
    public static final long DividerLight;
    public static final long DividerVariantDark;
    public static final long DividerVariantLight;
    public static final long FacetContainerDark;
    public static final long FacetContainerLight;
    public static final long FollowButtonBorderDark;
    public static final long FollowButtonBorderLight;
    public static final long FollowButtonContentDark;
    public static final long FollowButtonContentLight;
    public static final long MoreOptions;
    /**
     * This is a compile-time constant, so Java inlines 0.7f into callers instead of reading it at
     * runtime. After a change, callers must be recompiled to see the new value.
     */
    public static final float OverlayTransparency = 0.7f;
    public static final long OnClusterFooterDark;
    public static final long OnClusterFooterLight;
    public static final long PlaceholderDark;
    public static final long PlaceholderLight;
    public static final long SystemGreyDark;
    public static final long SystemGreyLight;
    public static final long TextPrimaryDark;
    public static final long TextPrimaryLight;

    static {
        MoreOptions = NewsPalette.BlueGray63;
        FollowButtonContentLight = TonalPaletteKt.BaselineTonalPalette.neutral40;
        long followButtonContentDark = GoogleColors.White;
        FollowButtonContentDark = followButtonContentDark;
        FollowButtonBorderLight = NewsPalette.TealGrey83;
        FollowButtonBorderDark = followButtonContentDark;
        PlaceholderLight = NewsPalette.Neutral80;
        PlaceholderDark = NewsPalette.Neutral20;
        SystemGreyLight = NewsPalette.BlueGrey98;
        SystemGreyDark = NewsPalette.BlueGrey17;
        // Facet containers reuse the system grey pair, so changing the SystemGrey values also
        // changes these.
        FacetContainerLight = SystemGreyLight;
        FacetContainerDark = SystemGreyDark;
        long chipBorderLight = NewsPalette.BlueGrey87;
        ChipBorderLight = chipBorderLight;
        ChipBorderDark = NewsPalette.BlueGrey39;
        ChipIconLight = NewsPalette.Primary46;
        long chipIconDark = NewsPalette.Primary76;
        ChipIconDark = chipIconDark;
        // Copies ChipBorderDark (NewsPalette.BlueGrey39), so it must stay below that assignment.
        TextPrimaryLight = ChipBorderDark;
        TextPrimaryDark = NewsPalette.BlueGrey76;
        DividerLight = NewsPalette.BlueGrey92;
        DividerDark = NewsPalette.BlueGrey25;
        // DividerVariantLight reuses the chip border light color, BlueGrey87.
        DividerVariantLight = chipBorderLight;
        // DividerVariantDark copies TextPrimaryLight, which was copied from ChipBorderDark. All
        // three therefore resolve to BlueGrey39.
        DividerVariantDark = TextPrimaryLight;
        OnClusterFooterLight = NewsPalette.Primary51;
        // Reuses the chip icon dark color, NewsPalette.Primary76, from the local captured earlier
        // in this block.
        OnClusterFooterDark = chipIconDark;
    }
}
