/*
 * Builds the title text styles from the baseline typography's titleSmall, titleMedium and
 * titleLarge, then maps many role names onto those few styles. Small, Medium and Large take
 * titleLarge's font family. Small, Medium, Large, ExtraLarge and ExtraExtraLarge each set their
 * line height equal to their font size. Everything is assigned in one static block that runs after
 * FontFamily is set, and the alias assignments must stay below the styles they copy.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class NewsStyles$Title {
    /**
     * Read from titleLarge during field initialization, before the static block runs, so the
     * copies made there can apply it.
     */
    private static final FontFamily FontFamily = NewsTypographyKt.BaselineNewsTypography.titleLarge.getFontFamily();
    private static final TextStyle ExtraExtraLarge;
    public static final TextStyle FAQ;
    private static final TextStyle ExtraLarge;
    private static final TextStyle MediumNormal;
    public static final TextStyle HeadlineSmall;
    public static final TextStyle Small;
    public static final TextStyle Large;
    public static final TextStyle Medium;
    public static final TextStyle AppBarSmallLongText;
    public static final TextStyle BottomSheet;
    public static final TextStyle HeadlineMedium;
    public static final TextStyle ClusterHeader;
    public static final TextStyle Dialog;
    public static final TextStyle Prelude;
    public static final TextStyle GotItCard;
    public static final TextStyle FeedError;
    public static final TextStyle HeadlineLarge;
    public static final TextStyle HeadlineExtraLarge;
    public static final TextStyle GaramondHeroHeadline;
    public static final TextStyle TweetAuthor;

    static {
        TextStyle titleSmall = NewsTypographyKt.BaselineNewsTypography.titleSmall;
        Small = TextStyle.copy_p1EtxEg$default$ar$ds(titleSmall, 0L, 0L, null, FontFamily, 0L, titleSmall.getFontSize_XSAIIZE(), null, null, 16646111);
        TextStyle titleMedium = NewsTypographyKt.BaselineNewsTypography.titleMedium;
        Medium = TextStyle.copy_p1EtxEg$default$ar$ds(titleMedium, 0L, 0L, null, FontFamily, 0L, titleMedium.getFontSize_XSAIIZE(), null, null, 16646111);
        MediumNormal = TextStyle.copy_p1EtxEg$default$ar$ds(Medium, 0L, 0L, FontWeight.Normal, null, 0L, 0L, null, null, 16777211);
        TextStyle titleMedium2 = NewsTypographyKt.BaselineNewsTypography.titleMedium;
        // Fixes both size and line height at 18 sp instead of using titleMedium's own size;
        // AppBarSmallLongText, ClusterHeader, Dialog, Prelude, GotItCard, FeedError and
        // HeadlineLarge all resolve to this instance.
        Large = TextStyle.copy_p1EtxEg$default$ar$ds(titleMedium2, 0L, TextUnitKt.getSp(18), null, FontFamily, 0L, TextUnitKt.getSp(18), null, null, 16646109);
        TextStyle titleLarge = NewsTypographyKt.BaselineNewsTypography.titleLarge;
        ExtraLarge = TextStyle.copy_p1EtxEg$default$ar$ds(titleLarge, 0L, TextUnitKt.getSp(20), FontWeight.Medium, null, 0L, TextUnitKt.getSp(20), null, null, 16646137);
        // Copies ExtraLarge, so it keeps the Medium weight while raising the size and line height
        // from 20 sp to 24 sp.
        ExtraExtraLarge = TextStyle.copy_p1EtxEg$default$ar$ds(ExtraLarge, 0L, TextUnitKt.getSp(24), null, null, 0L, TextUnitKt.getSp(24), null, null, 16646141);
        AppBarSmallLongText = Large;
        BottomSheet = Medium;
        HeadlineMedium = BottomSheet;
        ClusterHeader = AppBarSmallLongText;
        Dialog = ClusterHeader;
        Prelude = Dialog;
        GotItCard = Prelude;
        FeedError = Prelude;
        HeadlineLarge = GotItCard;
        HeadlineExtraLarge = ExtraLarge;
        GaramondHeroHeadline = ExtraExtraLarge;
        HeadlineSmall = Small;
        // HeadlineMedium resolves to Medium, so this is Medium in SemiBold; FAQ below is Medium in
        // Normal weight, through MediumNormal.
        TweetAuthor = TextStyle.copy_p1EtxEg$default$ar$ds(HeadlineMedium, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, null, 16777211);
        FAQ = MediumNormal;
    }
}
