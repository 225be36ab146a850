package com.google.apps.dots.android.modules.util;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.common.base.Platform;

public final class ColorHelper {

  // Returns either a matrix color filter or a converted to greyscale and
  // multiplied matrix color filter with the given color.
  public static ColorFilter getColorFilter(final int color, boolean simple) {

    // Separate color into rgb and a channels.
    float a = (color >>> 24) / 255f;
    // Example: 0x80FF0000 gives a = 128/255 ≈ 0.50, r = 1, g = 0, b = 0. The unsigned shift keeps
    // alpha non-negative.
    float r = ((color >> 16) & 0xFF) / 255f;
    float g = ((color >> 8) & 0xFF) / 255f;
    float b = ((color) & 0xFF) / 255f;

    // Multiplies each channel by the color's component, with no offset.
    float[] matrix = {
        r, 0, 0, 0, 0,
        0, g, 0, 0, 0,
        0, 0, b, 0, 0,
        0, 0, 0, a, 0};

    // Create a color matrix that includes the desired color.
    ColorMatrix colorMatrix = new ColorMatrix(matrix);

    if (simple) {
      return new ColorMatrixColorFilter(colorMatrix);
    }

    // If the given color has alpha, but no color then ONLY return alpha-modifying color matrix.
    if (a < 1f && a >= 0f && r == 0f && g == 0f && b == 0f) {

      // Scales every channel by 1 - a. For example, 0x40000000 (a ≈ 0.25) keeps about 75%. Opaque
      // black skips this branch.
      matrix = new float[]{
          1 - a, 0, 0, 0, 0,
          0, 1 - a, 0, 0, 0,
          0, 0, 1 - a, 0, 0,
          0, 0, 0, 1 - a, 0};
      colorMatrix = new ColorMatrix(matrix);
      // return ONLY transparency color matrix
      return new ColorMatrixColorFilter(colorMatrix);

    } else {

      // Create a color matrix with desired color converted to greyscale.
      ColorMatrix appliedColorMatrix = new ColorMatrix();
      // Desaturates first, so the result keeps the source's brightness tinted by the color.
      appliedColorMatrix.setSaturation(0);
      // Combine filters to produce desired color.
      appliedColorMatrix.postConcat(colorMatrix);
      return new ColorMatrixColorFilter(appliedColorMatrix);
    }
  }

  /**
   * Returns def for null, empty or unparseable input.
   */
  public static int parseQuietly(String colorString, int def) {
    int color = def;
    if (!Platform.stringIsNullOrEmpty(colorString)) {
      try {
        color = Color.parseColor(colorString);
      } catch (IllegalArgumentException e) {
        // Fall back to the default value.
      }
    }
    return color;
  }

  /**
   * Throws IllegalArgumentException if the chosen color string is invalid. The day/night choice
   * reads the injected DaynightUtil.
   */
  public static int fromClientColor(DotsClientColor$ClientColor clientColor) {
    DaynightUtil daynightUtil = NSInject.get(DaynightUtil.class);
    boolean isNightUi = daynightUtil.isNightUiMode();
    return Color.parseColor(isNightUi ? clientColor.darkModeColor_ : clientColor.lightModeColor_);
  }
}
