/*
 * Defines the regular type scale as static constants: fifteen text styles, each with five fields
 * for font family, line height, size, letter tracking and weight. One static initializer fills
 * them all on first use of the class, pulling families and weights from TypefaceTokens, which is
 * therefore initialized first. TypeScaleEmphasizedTokens repeats the same sizes and line heights
 * with heavier weights, so keeping the two scales in step means editing both.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Each field is final with no initializer at its declaration, so the static block must assign
 * every one exactly once. Missing or repeated assignments fail to compile.
 */
public final class TypeScaleTokens {
    public static final FontFamily BodyLargeFont;
    /**
     * The long fields hold Compose TextUnit values, with the sp unit and number packed into one
     * long by TextUnitKt.getSp. Treat them as TextUnit, not as raw sizes.
     */
    public static final long BodyLargeLineHeight;
    public static final long BodyLargeSize;
    public static final long BodyLargeTracking;
    public static final FontWeight BodyLargeWeight;
    public static final FontFamily BodyMediumFont;
    public static final long BodyMediumLineHeight;
    public static final long BodyMediumSize;
    public static final long BodyMediumTracking;
    public static final FontWeight BodyMediumWeight;
    public static final FontFamily BodySmallFont;
    public static final long BodySmallLineHeight;
    public static final long BodySmallSize;
    public static final long BodySmallTracking;
    public static final FontWeight BodySmallWeight;
    public static final FontFamily DisplayLargeFont;
    public static final long DisplayLargeLineHeight;
    public static final long DisplayLargeSize;
    public static final long DisplayLargeTracking;
    public static final FontWeight DisplayLargeWeight;
    public static final FontFamily DisplayMediumFont;
    public static final long DisplayMediumLineHeight;
    public static final long DisplayMediumSize;
    public static final long DisplayMediumTracking;
    public static final FontWeight DisplayMediumWeight;
    public static final FontFamily DisplaySmallFont;
    public static final long DisplaySmallLineHeight;
    public static final long DisplaySmallSize;
    public static final long DisplaySmallTracking;
    public static final FontWeight DisplaySmallWeight;
    public static final FontFamily HeadlineLargeFont;
    public static final long HeadlineLargeLineHeight;
    public static final long HeadlineLargeSize;
    public static final long HeadlineLargeTracking;
    public static final FontWeight HeadlineLargeWeight;
    public static final FontFamily HeadlineMediumFont;
    public static final long HeadlineMediumLineHeight;
    public static final long HeadlineMediumSize;
    public static final long HeadlineMediumTracking;
    public static final FontWeight HeadlineMediumWeight;
    public static final FontFamily HeadlineSmallFont;
    public static final long HeadlineSmallLineHeight;
    public static final long HeadlineSmallSize;
    public static final long HeadlineSmallTracking;
    public static final FontWeight HeadlineSmallWeight;
    public static final FontFamily LabelLargeFont;
    public static final long LabelLargeLineHeight;
    public static final long LabelLargeSize;
    public static final long LabelLargeTracking;
    public static final FontWeight LabelLargeWeight;
    public static final FontFamily LabelMediumFont;
    public static final long LabelMediumLineHeight;
    public static final long LabelMediumSize;
    public static final long LabelMediumTracking;
    public static final FontWeight LabelMediumWeight;
    public static final FontFamily LabelSmallFont;
    public static final long LabelSmallLineHeight;
    public static final long LabelSmallSize;
    public static final long LabelSmallTracking;
    public static final FontWeight LabelSmallWeight;
    public static final FontFamily TitleLargeFont;
    public static final long TitleLargeLineHeight;
    public static final long TitleLargeSize;
    public static final long TitleLargeTracking;
    public static final FontWeight TitleLargeWeight;
    public static final FontFamily TitleMediumFont;
    public static final long TitleMediumLineHeight;
    public static final long TitleMediumSize;
    public static final long TitleMediumTracking;
    public static final FontWeight TitleMediumWeight;
    public static final FontFamily TitleSmallFont;
    public static final long TitleSmallLineHeight;
    public static final long TitleSmallSize;
    public static final long TitleSmallTracking;
    public static final FontWeight TitleSmallWeight;

    static {
        FontFamily fontFamily = TypefaceTokens.Brand;
        // Fields are assigned in declaration order, style by style. Plain is the family for all
        // Body and Label styles and for TitleMedium and TitleSmall, while Display, Headline and
        // TitleLarge use Brand.
        BodyLargeFont = TypefaceTokens.Plain;
        BodyLargeLineHeight = TextUnitKt.getSp(24.0d);
        BodyLargeSize = TextUnitKt.getSp(16);
        BodyLargeTracking = TextUnitKt.getSp(0.0d);
        // WeightRegular is used for every Body, Display and Headline style and for TitleLarge.
        // Labels and the two smaller Titles use WeightMedium.
        BodyLargeWeight = TypefaceTokens.WeightRegular;
        BodyMediumFont = TypefaceTokens.Plain;
        BodyMediumLineHeight = TextUnitKt.getSp(20.0d);
        BodyMediumSize = TextUnitKt.getSp(14);
        BodyMediumTracking = TextUnitKt.getSp(0.0d);
        BodyMediumWeight = TypefaceTokens.WeightRegular;
        BodySmallFont = TypefaceTokens.Plain;
        BodySmallLineHeight = TextUnitKt.getSp(16.0d);
        BodySmallSize = TextUnitKt.getSp(12);
        // BodySmall is the one Body style with 0.1 sp tracking. The emphasized set sets this to
        // zero, the only tracking difference between the two scales.
        BodySmallTracking = TextUnitKt.getSp(0.1d);
        BodySmallWeight = TypefaceTokens.WeightRegular;
        DisplayLargeFont = TypefaceTokens.Brand;
        // Every line height here is larger than its size. DisplayLarge, for instance, gives 64 -
        // 57 = 7 sp of leading and BodySmall 16 - 12 = 4 sp.
        DisplayLargeLineHeight = TextUnitKt.getSp(64.0d);
        DisplayLargeSize = TextUnitKt.getSp(57);
        DisplayLargeTracking = TextUnitKt.getSp(0.0d);
        DisplayLargeWeight = TypefaceTokens.WeightRegular;
        DisplayMediumFont = TypefaceTokens.Brand;
        DisplayMediumLineHeight = TextUnitKt.getSp(52.0d);
        // Display sizes step down 57, 45, 36 while their line heights step 64, 52, 44, so the
        // leading grows from 7 sp to 8 sp at the smallest step.
        DisplayMediumSize = TextUnitKt.getSp(45);
        DisplayMediumTracking = TextUnitKt.getSp(0.0d);
        DisplayMediumWeight = TypefaceTokens.WeightRegular;
        DisplaySmallFont = TypefaceTokens.Brand;
        DisplaySmallLineHeight = TextUnitKt.getSp(44.0d);
        DisplaySmallSize = TextUnitKt.getSp(36);
        DisplaySmallTracking = TextUnitKt.getSp(0.0d);
        DisplaySmallWeight = TypefaceTokens.WeightRegular;
        HeadlineLargeFont = TypefaceTokens.Brand;
        // Headline styles keep an 8 sp gap at each step: 40/32, 36/28 and 32/24 sp.
        HeadlineLargeLineHeight = TextUnitKt.getSp(40.0d);
        HeadlineLargeSize = TextUnitKt.getSp(32);
        HeadlineLargeTracking = TextUnitKt.getSp(0.0d);
        HeadlineLargeWeight = TypefaceTokens.WeightRegular;
        HeadlineMediumFont = TypefaceTokens.Brand;
        HeadlineMediumLineHeight = TextUnitKt.getSp(36.0d);
        HeadlineMediumSize = TextUnitKt.getSp(28);
        HeadlineMediumTracking = TextUnitKt.getSp(0.0d);
        HeadlineMediumWeight = TypefaceTokens.WeightRegular;
        HeadlineSmallFont = TypefaceTokens.Brand;
        HeadlineSmallLineHeight = TextUnitKt.getSp(32.0d);
        HeadlineSmallSize = TextUnitKt.getSp(24);
        HeadlineSmallTracking = TextUnitKt.getSp(0.0d);
        HeadlineSmallWeight = TypefaceTokens.WeightRegular;
        LabelLargeFont = TypefaceTokens.Plain;
        LabelLargeLineHeight = TextUnitKt.getSp(20.0d);
        LabelLargeSize = TextUnitKt.getSp(14);
        LabelLargeTracking = TextUnitKt.getSp(0.0d);
        // Labels use WeightMedium here and WeightBold in the emphasized set, with identical sizes
        // and line heights in both.
        LabelLargeWeight = TypefaceTokens.WeightMedium;
        LabelMediumFont = TypefaceTokens.Plain;
        LabelMediumLineHeight = TextUnitKt.getSp(16.0d);
        LabelMediumSize = TextUnitKt.getSp(12);
        // LabelMedium and LabelSmall share a 16 sp line height and 0.1 sp tracking but differ in
        // size, 12 versus 11 sp.
        LabelMediumTracking = TextUnitKt.getSp(0.1d);
        LabelMediumWeight = TypefaceTokens.WeightMedium;
        LabelSmallFont = TypefaceTokens.Plain;
        LabelSmallLineHeight = TextUnitKt.getSp(16.0d);
        LabelSmallSize = TextUnitKt.getSp(11);
        LabelSmallTracking = TextUnitKt.getSp(0.1d);
        LabelSmallWeight = TypefaceTokens.WeightMedium;
        TitleLargeFont = TypefaceTokens.Brand;
        TitleLargeLineHeight = TextUnitKt.getSp(28.0d);
        TitleLargeSize = TextUnitKt.getSp(22);
        TitleLargeTracking = TextUnitKt.getSp(0.0d);
        // TitleLarge follows the Display and Headline pattern, Brand with WeightRegular, unlike
        // TitleMedium and TitleSmall.
        TitleLargeWeight = TypefaceTokens.WeightRegular;
        TitleMediumFont = TypefaceTokens.Plain;
        TitleMediumLineHeight = TextUnitKt.getSp(24.0d);
        TitleMediumSize = TextUnitKt.getSp(16);
        TitleMediumTracking = TextUnitKt.getSp(0.0d);
        // TitleMedium repeats BodyLarge's 16 sp size and 24 sp line height but is heavier,
        // WeightMedium against WeightRegular.
        TitleMediumWeight = TypefaceTokens.WeightMedium;
        TitleSmallFont = TypefaceTokens.Plain;
        TitleSmallLineHeight = TextUnitKt.getSp(20.0d);
        TitleSmallSize = TextUnitKt.getSp(14);
        TitleSmallTracking = TextUnitKt.getSp(0.0d);
        // TitleSmall ends up identical to LabelLarge in all five fields: Plain, 20 sp line height,
        // 14 sp size, zero tracking and WeightMedium.
        TitleSmallWeight = TypefaceTokens.WeightMedium;
    }
}
