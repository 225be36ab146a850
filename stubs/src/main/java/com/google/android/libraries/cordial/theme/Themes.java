// Stand-in for the cordial theme library's Themes: reads a color attribute of the context's theme.
package com.google.android.libraries.cordial.theme;

import android.content.Context;
import android.util.TypedValue;

public final class Themes {
  private Themes() {}

  /** The color the context's theme gives attr; 0 (no color) when the theme doesn't set it. */
  public static int getThemeColor(Context context, int attr) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      return 0;
    }
    if (value.resourceId != 0) {
      return context.getColor(value.resourceId);
    }
    return value.data;
  }
}
