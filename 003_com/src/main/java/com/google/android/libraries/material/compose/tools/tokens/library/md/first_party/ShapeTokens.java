/*
 * Holds fixed rounded-corner shapes that are built once when the class loads, each from a single
 * float passed to RoundedCornerShapeKt.RoundedCornerShape_0680j_4. Callers read the static fields
 * directly, and nothing is computed after class initialization.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ShapeTokens {
    /**
     * Fields are in name order, not size order. By value the scale climbs 4, 8, 12, 16, 20, 28,
     * 32, 48, so CornerLargeIncreased (20) falls between CornerLarge and CornerExtraLarge.
     */
    public static final RoundedCornerShape CornerExtraExtraLarge = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(48.0f);
    public static final RoundedCornerShape CornerExtraLarge = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(28.0f);
    public static final RoundedCornerShape CornerExtraLargeIncreased = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(32.0f);
    public static final RoundedCornerShape CornerExtraSmall = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.0f);
    public static final RoundedCornerShape CornerLarge = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0f);
    public static final RoundedCornerShape CornerLargeIncreased = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(20.0f);
    public static final RoundedCornerShape CornerMedium = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f);
    public static final RoundedCornerShape CornerSmall = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0f);
}
