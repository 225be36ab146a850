// Stand-in for Material Components' MaterialAttributes: reads an integer attribute of the context's theme.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
  private MaterialAttributes() {}

  /** The integer the theme gives attr, or defaultValue when the theme doesn't set it. */
  public static int resolveInteger(Context context, int attr, int defaultValue) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
      return value.data;
    }
    return defaultValue;
  }
}
