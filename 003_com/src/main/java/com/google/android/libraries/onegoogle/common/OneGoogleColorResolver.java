package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import com.google.android.apps.magazines.R;
import com.google.common.base.Optional;
import java.util.EnumMap;
import java.util.Map;

/**
 * The colors of the context's theme that OneGoogle views draw with, read once. A color the theme
 * does not set falls back to the light or dark default.
 */
public class OneGoogleColorResolver {
  /** Theme attributes read into the color map. */
  public enum MaterialColorsAttributes {
    COLOR_HAIRLINE(R.attr.colorHairline, 0x1F000000, 0x1FFFFFFF),
    COLOR_ON_SURFACE(R.attr.colorOnSurface, 0xFF3C4043, 0xFFE8EAED),
    TEXT_PRIMARY(android.R.attr.textColorPrimary, 0xFF202124, 0xFFE8EAED),
    COLOR_PRIMARY_GOOGLE(R.attr.colorPrimaryGoogle, 0xFF1A73E8, 0xFF8AB4F8),
    COLOR_ON_PRIMARY_GOOGLE(R.attr.colorOnPrimaryGoogle, 0xFFFFFFFF, 0xFF202124);

    final int attr;
    final int lightDefault;
    final int darkDefault;

    MaterialColorsAttributes(int attr, int lightDefault, int darkDefault) {
      this.attr = attr;
      this.lightDefault = lightDefault;
      this.darkDefault = darkDefault;
    }
  }

  public final boolean isLightTheme;
  public final Map<MaterialColorsAttributes, Integer> colorsMap = new EnumMap<>(MaterialColorsAttributes.class);
  private final Optional<Map<OneGoogleColorResolver$GoogleColors, Integer>> googleColors;

  public OneGoogleColorResolver(Context context) {
    this(context, Optional.absent());
  }

  OneGoogleColorResolver(Context context, Optional<Map<OneGoogleColorResolver$GoogleColors, Integer>> googleColors) {
    this.isLightTheme = resolveLightTheme(context);
    this.googleColors = googleColors;
    for (MaterialColorsAttributes attribute : MaterialColorsAttributes.values()) {
      TypedArray array = context.obtainStyledAttributes(new int[] {attribute.attr});
      try {
        colorsMap.put(
            attribute, array.getColor(0, isLightTheme ? attribute.lightDefault : attribute.darkDefault));
      } finally {
        array.recycle();
      }
    }
  }

  public static OneGoogleColorResolver create(Context context) {
    return new AutoValue_OneGoogleColorResolver(context, Optional.absent());
  }

  /** The given Google colors override the palette's. */
  public static OneGoogleColorResolver create(Context context, Optional googleColors) {
    return new AutoValue_OneGoogleColorResolver(context, googleColors);
  }

  /** Whether the theme is light: its isLightTheme attribute, else the night mode of the context. */
  public static boolean resolveLightTheme(Context context) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(R.attr.isLightTheme, value, true)) {
      return value.data != 0;
    }
    int nightMode = context.getResources().getConfiguration().uiMode
        & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
    return nightMode != android.content.res.Configuration.UI_MODE_NIGHT_YES;
  }

  public int get(MaterialColorsAttributes attribute) {
    return colorsMap.get(attribute);
  }

  /** The Google palette color for this theme (light or dark variant). */
  public int resolveGoogleColor(OneGoogleColorResolver$GoogleColors color) {
    if (googleColors.isPresent() && googleColors.get().containsKey(color)) {
      return googleColors.get().get(color);
    }
    return isLightTheme ? color.lightColor : color.darkColor;
  }
}
