/*
 * Builds the standard type scale as fifteen fixed text styles when the class is first used. Each
 * one copies the shared default from TypographyTokensKt and takes size, weight, font family,
 * tracking and line height from the same-named row of TypeScaleTokens. Apart from the scale class
 * it reads, the construction is the same as in the emphasized builder, entry for entry and
 * argument for argument.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypographyTokens {
    /**
     * Each field is set once in the static block. Callers receive shared, immutable styles, so a
     * changed look needs a new copy, not a mutation.
     */
    public static final TextStyle BodyLarge;
    public static final TextStyle BodyMedium;
    public static final TextStyle BodySmall;
    public static final TextStyle DisplayLarge;
    public static final TextStyle DisplayMedium;
    public static final TextStyle DisplaySmall;
    public static final TextStyle HeadlineLarge;
    public static final TextStyle HeadlineMedium;
    public static final TextStyle HeadlineSmall;
    public static final TextStyle LabelLarge;
    public static final TextStyle LabelMedium;
    public static final TextStyle LabelSmall;
    public static final TextStyle TitleLarge;
    public static final TextStyle TitleMedium;
    public static final TextStyle TitleSmall;

    static {
        // This first read initializes TypographyTokensKt, whose platform style and centered
        // line-height style are part of the base that every style here copies from.
        TextStyle DefaultTextStyle = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily = TypeScaleTokens.BodyLargeFont;
        FontFamily fontFamily2 = TypeScaleTokens.BodyLargeFont;
        FontWeight fontWeight = TypeScaleTokens.BodyLargeWeight;
        // Sizes, tracking and line heights are passed as packed long values.
        long size = TypeScaleTokens.BodyLargeSize;
        long lineHeight = TypeScaleTokens.BodyLargeLineHeight;
        // Body large is a fresh style from the default, with the standard body large size, weight,
        // family, tracking and line height. The zero, the two nulls and the trailing constant are
        // passed exactly as in the other fourteen calls.
        BodyLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle, 0L, size, fontWeight, fontFamily2, TypeScaleTokens.BodyLargeTracking, lineHeight, null, null, 16645977);
        TextStyle DefaultTextStyle2 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily3 = TypeScaleTokens.BodyMediumFont;
        FontWeight fontWeight2 = TypeScaleTokens.BodyMediumWeight;
        long size2 = TypeScaleTokens.BodyMediumSize;
        long lineHeight2 = TypeScaleTokens.BodyMediumLineHeight;
        // Body medium uses the same copy. Size, tracking and line height are all longs, so the
        // compiler cannot catch two of them swapped; keep the order size, weight, family,
        // tracking, line height.
        BodyMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle2, 0L, size2, fontWeight2, fontFamily3, TypeScaleTokens.BodyMediumTracking, lineHeight2, null, null, 16645977);
        TextStyle DefaultTextStyle3 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily4 = TypeScaleTokens.BodySmallFont;
        FontWeight fontWeight3 = TypeScaleTokens.BodySmallWeight;
        long size3 = TypeScaleTokens.BodySmallSize;
        long lineHeight3 = TypeScaleTokens.BodySmallLineHeight;
        // Body small comes from the standard body small row.
        BodySmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle3, 0L, size3, fontWeight3, fontFamily4, TypeScaleTokens.BodySmallTracking, lineHeight3, null, null, 16645977);
        TextStyle DefaultTextStyle4 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily5 = TypeScaleTokens.DisplayLargeFont;
        FontWeight fontWeight4 = TypeScaleTokens.DisplayLargeWeight;
        long size4 = TypeScaleTokens.DisplayLargeSize;
        long lineHeight4 = TypeScaleTokens.DisplayLargeLineHeight;
        // Each style reads its own row, so a wrong row name for display large compiles and quietly
        // mixes two sizes.
        DisplayLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle4, 0L, size4, fontWeight4, fontFamily5, TypeScaleTokens.DisplayLargeTracking, lineHeight4, null, null, 16645977);
        TextStyle DefaultTextStyle5 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily6 = TypeScaleTokens.DisplayMediumFont;
        FontWeight fontWeight5 = TypeScaleTokens.DisplayMediumWeight;
        long size5 = TypeScaleTokens.DisplayMediumSize;
        long lineHeight5 = TypeScaleTokens.DisplayMediumLineHeight;
        // Display medium comes from the display medium tokens.
        DisplayMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle5, 0L, size5, fontWeight5, fontFamily6, TypeScaleTokens.DisplayMediumTracking, lineHeight5, null, null, 16645977);
        TextStyle DefaultTextStyle6 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily7 = TypeScaleTokens.DisplaySmallFont;
        FontWeight fontWeight6 = TypeScaleTokens.DisplaySmallWeight;
        long size6 = TypeScaleTokens.DisplaySmallSize;
        long lineHeight6 = TypeScaleTokens.DisplaySmallLineHeight;
        // Display small comes from the display small tokens.
        DisplaySmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle6, 0L, size6, fontWeight6, fontFamily7, TypeScaleTokens.DisplaySmallTracking, lineHeight6, null, null, 16645977);
        TextStyle DefaultTextStyle7 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily8 = TypeScaleTokens.HeadlineLargeFont;
        FontWeight fontWeight7 = TypeScaleTokens.HeadlineLargeWeight;
        long size7 = TypeScaleTokens.HeadlineLargeSize;
        long lineHeight7 = TypeScaleTokens.HeadlineLargeLineHeight;
        // Headline large copies the default again rather than the previous style, which keeps the
        // overrides of one style out of the next.
        HeadlineLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle7, 0L, size7, fontWeight7, fontFamily8, TypeScaleTokens.HeadlineLargeTracking, lineHeight7, null, null, 16645977);
        TextStyle DefaultTextStyle8 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily9 = TypeScaleTokens.HeadlineMediumFont;
        FontWeight fontWeight8 = TypeScaleTokens.HeadlineMediumWeight;
        long size8 = TypeScaleTokens.HeadlineMediumSize;
        long lineHeight8 = TypeScaleTokens.HeadlineMediumLineHeight;
        // Headline medium comes from its own row.
        HeadlineMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle8, 0L, size8, fontWeight8, fontFamily9, TypeScaleTokens.HeadlineMediumTracking, lineHeight8, null, null, 16645977);
        TextStyle DefaultTextStyle9 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily10 = TypeScaleTokens.HeadlineSmallFont;
        FontWeight fontWeight9 = TypeScaleTokens.HeadlineSmallWeight;
        long size9 = TypeScaleTokens.HeadlineSmallSize;
        long lineHeight9 = TypeScaleTokens.HeadlineSmallLineHeight;
        // Headline small comes from the headline small tokens.
        HeadlineSmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle9, 0L, size9, fontWeight9, fontFamily10, TypeScaleTokens.HeadlineSmallTracking, lineHeight9, null, null, 16645977);
        TextStyle DefaultTextStyle10 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily11 = TypeScaleTokens.LabelLargeFont;
        FontWeight fontWeight10 = TypeScaleTokens.LabelLargeWeight;
        long size10 = TypeScaleTokens.LabelLargeSize;
        long lineHeight10 = TypeScaleTokens.LabelLargeLineHeight;
        // The label group is built the same way; only the token names change.
        LabelLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle10, 0L, size10, fontWeight10, fontFamily11, TypeScaleTokens.LabelLargeTracking, lineHeight10, null, null, 16645977);
        TextStyle DefaultTextStyle11 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily12 = TypeScaleTokens.LabelMediumFont;
        FontWeight fontWeight11 = TypeScaleTokens.LabelMediumWeight;
        long size11 = TypeScaleTokens.LabelMediumSize;
        long lineHeight11 = TypeScaleTokens.LabelMediumLineHeight;
        // Label medium comes from the label medium row.
        LabelMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle11, 0L, size11, fontWeight11, fontFamily12, TypeScaleTokens.LabelMediumTracking, lineHeight11, null, null, 16645977);
        TextStyle DefaultTextStyle12 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily13 = TypeScaleTokens.LabelSmallFont;
        FontWeight fontWeight12 = TypeScaleTokens.LabelSmallWeight;
        long size12 = TypeScaleTokens.LabelSmallSize;
        long lineHeight12 = TypeScaleTokens.LabelSmallLineHeight;
        // Label small comes from the label small row.
        LabelSmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle12, 0L, size12, fontWeight12, fontFamily13, TypeScaleTokens.LabelSmallTracking, lineHeight12, null, null, 16645977);
        TextStyle DefaultTextStyle13 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily14 = TypeScaleTokens.TitleLargeFont;
        FontWeight fontWeight13 = TypeScaleTokens.TitleLargeWeight;
        long size13 = TypeScaleTokens.TitleLargeSize;
        long lineHeight13 = TypeScaleTokens.TitleLargeLineHeight;
        // Title large comes from the title large tokens.
        TitleLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle13, 0L, size13, fontWeight13, fontFamily14, TypeScaleTokens.TitleLargeTracking, lineHeight13, null, null, 16645977);
        TextStyle DefaultTextStyle14 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily15 = TypeScaleTokens.TitleMediumFont;
        FontWeight fontWeight14 = TypeScaleTokens.TitleMediumWeight;
        long size14 = TypeScaleTokens.TitleMediumSize;
        long lineHeight14 = TypeScaleTokens.TitleMediumLineHeight;
        // Title medium comes from the title medium tokens.
        TitleMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle14, 0L, size14, fontWeight14, fontFamily15, TypeScaleTokens.TitleMediumTracking, lineHeight14, null, null, 16645977);
        TextStyle DefaultTextStyle15 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily16 = TypeScaleTokens.TitleSmallFont;
        FontWeight fontWeight15 = TypeScaleTokens.TitleSmallWeight;
        long size15 = TypeScaleTokens.TitleSmallSize;
        long lineHeight15 = TypeScaleTokens.TitleSmallLineHeight;
        // Title small is the last field set. An exception from any token read in this block fails
        // class initialization, so none of the fifteen styles becomes reachable.
        TitleSmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle15, 0L, size15, fontWeight15, fontFamily16, TypeScaleTokens.TitleSmallTracking, lineHeight15, null, null, 16645977);
    }
}
