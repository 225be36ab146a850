// Stand-in for Material Components' MaterialColors: reads a color attribute of the context's theme.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
  private MaterialColors() {}

  /** The color the theme gives attr, or defaultValue when the theme doesn't set it. */
  public static int getColor(Context context, int attr, int defaultValue) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      return defaultValue;
    }
    if (value.resourceId != 0) {
      return context.getColor(value.resourceId);
    }
    return value.data;
  }

  public static int getColor(View view, int attr) {
    return getColor(view.getContext(), attr, 0);
  }

  public static int getColor(View view, int attr, int defaultValue) {
    return getColor(view.getContext(), attr, defaultValue);
  }
}
