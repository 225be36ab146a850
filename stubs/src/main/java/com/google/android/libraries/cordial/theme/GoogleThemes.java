// Stand-in for the cordial theme library's GoogleThemes: the Google theme colors of the context's theme.
package com.google.android.libraries.cordial.theme;

import android.content.Context;

import com.google.android.apps.magazines.R;

public final class GoogleThemes {
  private GoogleThemes() {}

  /** The theme's hairline (divider) color, its colorHairline attribute. */
  public static int colorHairline(Context context) {
    return Themes.getThemeColor(context, R.attr.colorHairline);
  }
}
