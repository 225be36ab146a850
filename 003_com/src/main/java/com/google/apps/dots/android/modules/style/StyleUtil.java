/*
 * Reads the article image aspect ratio from a dimension resource as a float, following resource
 * references to the final value.
 */
package com.google.apps.dots.android.modules.style;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.magazines.R;

public final class StyleUtil {

  /**
   * Get the project default article aspect ratio.
   */
  public static float getDefaultMediaAspectRatio(Context context) {
    TypedValue typedValue = new TypedValue();
    context.getResources().getValue(R.dimen.card_article_default_image_ratio, typedValue, true);
    return typedValue.getFloat();
  }
}
