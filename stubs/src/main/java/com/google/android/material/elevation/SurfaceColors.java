// Stand-in for Material's surface colours: the theme's surface colour (white when it sets none).
package com.google.android.material.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public final class SurfaceColors {
  private SurfaceColors() {}

  /** The lowest surface level's colour. */
  public static int getColor$ar$edu$937b555c_0$ar$ds(Context context) {
    int attr = context.getResources().getIdentifier("colorSurface", "attr", context.getPackageName());
    TypedValue value = new TypedValue();
    if (attr == 0 || !context.getTheme().resolveAttribute(attr, value, true)) {
      return Color.WHITE;
    }
    return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
  }
}
