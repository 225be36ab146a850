/*
 * Holds four shared corner shapes, each assigned once from the matching ShapeTokens entry when the
 * class is first initialized, so every reader gets the instances ShapeTokens holds.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.ShapeTokens;

public final class ShapeDefaults {
  /**
   * Only extra-small, small, large and extra-large are exposed here; there is no medium shape
   * among these fields.
   */
  public static final CornerBasedShape ExtraSmall;
  public static final CornerBasedShape Large;
  public static final CornerBasedShape ExtraLarge;
  public static final CornerBasedShape Small;

  static {
    RoundedCornerShape corner = ShapeTokens.CornerExtraExtraLarge;
    ExtraSmall = ShapeTokens.CornerExtraSmall;
    Small = ShapeTokens.CornerSmall;
    Large = ShapeTokens.CornerLarge;
    ExtraLarge = ShapeTokens.CornerExtraLarge;
    CornerSizeKt.CornerSize(100);
  }
}
