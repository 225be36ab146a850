/*
 * Defines the label text styles from the baseline typography's labelMedium and labelLarge, adds
 * Normal-weight variants, and maps many role names onto these few styles. Role fields are plain
 * references, so each shares its base's TextStyle instance, and several chain through other
 * aliases. Changing a base style therefore changes every role that resolves to it.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class NewsStyles$Label {
    public static final TextStyle Small = NewsTypographyKt.BaselineNewsTypography.labelMedium;
    /**
     * This is Small with the weight forced to Normal; Publisher, TweetHandle, Card and
     * GaramondAuthorSmall all resolve here.
     */
    public static final TextStyle SmallNormal = TextStyle.copy_p1EtxEg$default$ar$ds(Small, 0L, 0L, FontWeight.Normal, null, 0L, 0L, null, null, 16777211);
    public static final TextStyle Medium = NewsTypographyKt.BaselineNewsTypography.labelLarge;
    public static final TextStyle MediumNormal = TextStyle.copy_p1EtxEg$default$ar$ds(Medium, 0L, 0L, FontWeight.Normal, null, 0L, 0L, null, null, 16777211);
    public static final TextStyle Large;
    public static final TextStyle LargeNormal;
    /**
     * BottomSheetMenuItem, EditionIcon, GaramondAuthor, ClusterSubtitle and CarouselBookend all
     * end up as MediumNormal.
     */
    public static final TextStyle BottomSheetMenuItem = MediumNormal;
    public static final TextStyle BottomSheetMenuItemSecondary = SmallNormal;
    public static final TextStyle Publisher = SmallNormal;
    public static final TextStyle CardWeighted = Small;
    public static final TextStyle Kicker = CardWeighted;
    public static final TextStyle EditionIcon = BottomSheetMenuItem;
    public static final TextStyle Card = BottomSheetMenuItemSecondary;
    public static final TextStyle TweetHandle = SmallNormal;
    public static final TextStyle ClusterSubtitle = BottomSheetMenuItem;
    public static final TextStyle Disclaimer = Medium;
    public static final TextStyle GaramondAuthor = EditionIcon;
    public static final TextStyle Button = Medium;
    public static final TextStyle DialogSubtitle = Button;
    public static final TextStyle FeedErrorSmall = Disclaimer;
    public static final TextStyle FullCoverageButton = FeedErrorSmall;
    public static final TextStyle CarouselBookend = BottomSheetMenuItem;
    public static final TextStyle GaramondAuthorSmall = Card;
    /**
     * Follows FullCoverageButton back through FeedErrorSmall and Disclaimer to labelLarge, then
     * lightens the weight to ExtraLight.
     */
    public static final TextStyle SearchHintText = TextStyle.copy_p1EtxEg$default$ar$ds(FullCoverageButton, 0L, 0L, FontWeight.ExtraLight, null, 0L, 0L, null, null, 16777211);

    static {
        TextStyle labelLarge = NewsTypographyKt.BaselineNewsTypography.labelLarge;
        // Assigned after every field initializer above, so none of them may read Large or
        // LargeNormal; this copy of labelLarge sets the font size to 16 sp.
        Large = TextStyle.copy_p1EtxEg$default$ar$ds(labelLarge, 0L, TextUnitKt.getSp(16), null, null, 0L, 0L, null, null, 16777213);
        LargeNormal = TextStyle.copy_p1EtxEg$default$ar$ds(Large, 0L, 0L, FontWeight.Normal, null, 0L, 0L, null, null, 16777211);
    }
}
