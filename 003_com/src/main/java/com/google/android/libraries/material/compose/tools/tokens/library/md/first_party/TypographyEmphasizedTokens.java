/*
 * Builds the emphasized type scale as fifteen fixed text styles, once, when the class is first
 * used. Each style is a copy of the shared default from TypographyTokensKt, with size, weight,
 * font family, tracking and line height taken from the same-named row of
 * TypeScaleEmphasizedTokens. The construction matches TypographyTokens call for call. The two
 * differ only in which scale class supplies the tokens, so keeping them in step means editing
 * both.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypographyEmphasizedTokens {
    /**
     * All fifteen fields are assigned once in the static block below and never again; a TextStyle
     * is immutable, so every caller shares the same instances.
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
        // Reading this field runs TypographyTokensKt's static initializer first, so the base style
        // exists before any copy below; that class reads nothing from here, so there is no
        // initialization cycle.
        TextStyle DefaultTextStyle = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily = TypeScaleEmphasizedTokens.BodyLargeFont;
        FontFamily fontFamily2 = TypeScaleEmphasizedTokens.BodyLargeFont;
        FontWeight fontWeight = TypeScaleEmphasizedTokens.BodyLargeWeight;
        // Sizes, tracking and line heights are held as packed long values, the form the copy call
        // takes them in.
        long size = TypeScaleEmphasizedTokens.BodyLargeSize;
        long lineHeight = TypeScaleEmphasizedTokens.BodyLargeLineHeight;
        // Body large is a new style built from the default with the emphasized body large size,
        // weight, family, tracking and line height, and the default itself is left untouched. The
        // zero, the two nulls and the trailing constant are identical in all fifteen calls.
        BodyLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle, 0L, size, fontWeight, fontFamily2, TypeScaleEmphasizedTokens.BodyLargeTracking, lineHeight, null, null, 16645977);
        TextStyle DefaultTextStyle2 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily3 = TypeScaleEmphasizedTokens.BodyMediumFont;
        FontWeight fontWeight2 = TypeScaleEmphasizedTokens.BodyMediumWeight;
        long size2 = TypeScaleEmphasizedTokens.BodyMediumSize;
        long lineHeight2 = TypeScaleEmphasizedTokens.BodyMediumLineHeight;
        // Body medium follows the same pattern. All five overrides must come from the same scale
        // row, since a mismatched token name would compile and silently mix two rows.
        BodyMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle2, 0L, size2, fontWeight2, fontFamily3, TypeScaleEmphasizedTokens.BodyMediumTracking, lineHeight2, null, null, 16645977);
        TextStyle DefaultTextStyle3 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily4 = TypeScaleEmphasizedTokens.BodySmallFont;
        FontWeight fontWeight3 = TypeScaleEmphasizedTokens.BodySmallWeight;
        long size3 = TypeScaleEmphasizedTokens.BodySmallSize;
        long lineHeight3 = TypeScaleEmphasizedTokens.BodySmallLineHeight;
        // Body small is built like the others, from a fresh read of the same default object.
        BodySmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle3, 0L, size3, fontWeight3, fontFamily4, TypeScaleEmphasizedTokens.BodySmallTracking, lineHeight3, null, null, 16645977);
        TextStyle DefaultTextStyle4 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily5 = TypeScaleEmphasizedTokens.DisplayLargeFont;
        FontWeight fontWeight4 = TypeScaleEmphasizedTokens.DisplayLargeWeight;
        long size4 = TypeScaleEmphasizedTokens.DisplayLargeSize;
        long lineHeight4 = TypeScaleEmphasizedTokens.DisplayLargeLineHeight;
        // Display large takes its size and line height from the matching emphasized display
        // tokens.
        DisplayLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle4, 0L, size4, fontWeight4, fontFamily5, TypeScaleEmphasizedTokens.DisplayLargeTracking, lineHeight4, null, null, 16645977);
        TextStyle DefaultTextStyle5 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily6 = TypeScaleEmphasizedTokens.DisplayMediumFont;
        FontWeight fontWeight5 = TypeScaleEmphasizedTokens.DisplayMediumWeight;
        long size5 = TypeScaleEmphasizedTokens.DisplayMediumSize;
        long lineHeight5 = TypeScaleEmphasizedTokens.DisplayMediumLineHeight;
        // For display medium, the argument order is size, weight, family, tracking, then line
        // height; three of these are longs, so swapping two of them would still compile.
        DisplayMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle5, 0L, size5, fontWeight5, fontFamily6, TypeScaleEmphasizedTokens.DisplayMediumTracking, lineHeight5, null, null, 16645977);
        TextStyle DefaultTextStyle6 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily7 = TypeScaleEmphasizedTokens.DisplaySmallFont;
        FontWeight fontWeight6 = TypeScaleEmphasizedTokens.DisplaySmallWeight;
        long size6 = TypeScaleEmphasizedTokens.DisplaySmallSize;
        long lineHeight6 = TypeScaleEmphasizedTokens.DisplaySmallLineHeight;
        // Display small is built from its own five emphasized tokens.
        DisplaySmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle6, 0L, size6, fontWeight6, fontFamily7, TypeScaleEmphasizedTokens.DisplaySmallTracking, lineHeight6, null, null, 16645977);
        TextStyle DefaultTextStyle7 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily8 = TypeScaleEmphasizedTokens.HeadlineLargeFont;
        FontWeight fontWeight7 = TypeScaleEmphasizedTokens.HeadlineLargeWeight;
        long size7 = TypeScaleEmphasizedTokens.HeadlineLargeSize;
        long lineHeight7 = TypeScaleEmphasizedTokens.HeadlineLargeLineHeight;
        // Headline large uses the same copy with the headline large tokens. Nothing from another
        // style leaks in, because each call starts from the shared default.
        HeadlineLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle7, 0L, size7, fontWeight7, fontFamily8, TypeScaleEmphasizedTokens.HeadlineLargeTracking, lineHeight7, null, null, 16645977);
        TextStyle DefaultTextStyle8 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily9 = TypeScaleEmphasizedTokens.HeadlineMediumFont;
        FontWeight fontWeight8 = TypeScaleEmphasizedTokens.HeadlineMediumWeight;
        long size8 = TypeScaleEmphasizedTokens.HeadlineMediumSize;
        long lineHeight8 = TypeScaleEmphasizedTokens.HeadlineMediumLineHeight;
        // Headline medium comes from the headline medium row of the emphasized scale.
        HeadlineMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle8, 0L, size8, fontWeight8, fontFamily9, TypeScaleEmphasizedTokens.HeadlineMediumTracking, lineHeight8, null, null, 16645977);
        TextStyle DefaultTextStyle9 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily10 = TypeScaleEmphasizedTokens.HeadlineSmallFont;
        FontWeight fontWeight9 = TypeScaleEmphasizedTokens.HeadlineSmallWeight;
        long size9 = TypeScaleEmphasizedTokens.HeadlineSmallSize;
        long lineHeight9 = TypeScaleEmphasizedTokens.HeadlineSmallLineHeight;
        // Headline small comes from the headline small row.
        HeadlineSmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle9, 0L, size9, fontWeight9, fontFamily10, TypeScaleEmphasizedTokens.HeadlineSmallTracking, lineHeight9, null, null, 16645977);
        TextStyle DefaultTextStyle10 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily11 = TypeScaleEmphasizedTokens.LabelLargeFont;
        FontWeight fontWeight10 = TypeScaleEmphasizedTokens.LabelLargeWeight;
        long size10 = TypeScaleEmphasizedTokens.LabelLargeSize;
        long lineHeight10 = TypeScaleEmphasizedTokens.LabelLargeLineHeight;
        // Label large is built the same way as the rest; only the token row differs.
        LabelLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle10, 0L, size10, fontWeight10, fontFamily11, TypeScaleEmphasizedTokens.LabelLargeTracking, lineHeight10, null, null, 16645977);
        TextStyle DefaultTextStyle11 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily12 = TypeScaleEmphasizedTokens.LabelMediumFont;
        FontWeight fontWeight11 = TypeScaleEmphasizedTokens.LabelMediumWeight;
        long size11 = TypeScaleEmphasizedTokens.LabelMediumSize;
        long lineHeight11 = TypeScaleEmphasizedTokens.LabelMediumLineHeight;
        // Label medium comes from the label medium tokens.
        LabelMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle11, 0L, size11, fontWeight11, fontFamily12, TypeScaleEmphasizedTokens.LabelMediumTracking, lineHeight11, null, null, 16645977);
        TextStyle DefaultTextStyle12 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily13 = TypeScaleEmphasizedTokens.LabelSmallFont;
        FontWeight fontWeight12 = TypeScaleEmphasizedTokens.LabelSmallWeight;
        long size12 = TypeScaleEmphasizedTokens.LabelSmallSize;
        long lineHeight12 = TypeScaleEmphasizedTokens.LabelSmallLineHeight;
        // Label small comes from the label small tokens.
        LabelSmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle12, 0L, size12, fontWeight12, fontFamily13, TypeScaleEmphasizedTokens.LabelSmallTracking, lineHeight12, null, null, 16645977);
        TextStyle DefaultTextStyle13 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily14 = TypeScaleEmphasizedTokens.TitleLargeFont;
        FontWeight fontWeight13 = TypeScaleEmphasizedTokens.TitleLargeWeight;
        long size13 = TypeScaleEmphasizedTokens.TitleLargeSize;
        long lineHeight13 = TypeScaleEmphasizedTokens.TitleLargeLineHeight;
        // The title group is the last set built, and all fifteen fields are set before the class
        // finishes initializing.
        TitleLarge = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle13, 0L, size13, fontWeight13, fontFamily14, TypeScaleEmphasizedTokens.TitleLargeTracking, lineHeight13, null, null, 16645977);
        TextStyle DefaultTextStyle14 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily15 = TypeScaleEmphasizedTokens.TitleMediumFont;
        FontWeight fontWeight14 = TypeScaleEmphasizedTokens.TitleMediumWeight;
        long size14 = TypeScaleEmphasizedTokens.TitleMediumSize;
        long lineHeight14 = TypeScaleEmphasizedTokens.TitleMediumLineHeight;
        // Title medium comes from the title medium row.
        TitleMedium = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle14, 0L, size14, fontWeight14, fontFamily15, TypeScaleEmphasizedTokens.TitleMediumTracking, lineHeight14, null, null, 16645977);
        TextStyle DefaultTextStyle15 = TypographyTokensKt.DefaultTextStyle;
        FontFamily fontFamily16 = TypeScaleEmphasizedTokens.TitleSmallFont;
        FontWeight fontWeight15 = TypeScaleEmphasizedTokens.TitleSmallWeight;
        long size15 = TypeScaleEmphasizedTokens.TitleSmallSize;
        long lineHeight15 = TypeScaleEmphasizedTokens.TitleSmallLineHeight;
        // Title small comes from its own row. If a token read in this block throws during
        // initialization, the whole class fails to load, and later uses raise
        // NoClassDefFoundError.
        TitleSmall = TextStyle.copy_p1EtxEg$default$ar$ds(DefaultTextStyle15, 0L, size15, fontWeight15, fontFamily16, TypeScaleEmphasizedTokens.TitleSmallTracking, lineHeight15, null, null, 16645977);
    }
}
