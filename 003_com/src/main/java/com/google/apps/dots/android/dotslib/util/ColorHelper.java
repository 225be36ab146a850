package com.google.apps.dots.android.dotslib.util;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.google.android.apps.currents.R;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared;

/**
 * A helper for color stuff
 *
 */

public class ColorHelper {

  private static final int[] backgroundColorArray = {
    R.color.background_green, R.color.background_yellow, R.color.background_red, R.color.background_blue
  };

  private final AndroidUtil androidUtil;

  public ColorHelper(AndroidUtil androidUtil) {
    this.androidUtil = androidUtil;
  }

  public boolean isLight(int bgColor) {
    int nThreshold = 70;
    // True when luma is above 185 (255 - 70).
    return (255 - getBgDelta(bgColor) < nThreshold);
  }

  public boolean isDark(int bgColor) {
    int nThreshold = 5;
    // True only for near-black colors, luma below 5.
    return (getBgDelta(bgColor) < nThreshold);
  }

  /**
   * Returns a 0 to 255 value that represents the luma of the colour
   * @param bgColor RGB colour value
   * @return The delta
   */
  private int getBgDelta(int bgColor) {
    // These are the Rec. 601 luma weights; the sum is truncated, so white gives about 255 and
    // black gives 0.
    return (int)((double)Color.red(bgColor) * 0.299 +
                 (double)Color.green(bgColor) * 0.587 +
                 (double)Color.blue(bgColor) * 0.114);
  }

  public int getLighter(int color, float amt) {
    // amt is the weight of white: 0 returns the color unchanged and 1 returns white. Black with
    // amt 0.25 gives 63 per channel. The result is always opaque.
    return multiply(Color.WHITE, amt, color, 1.0f - amt);
  }

  /**
   * Takes a RGB color and makes it into an ARGB color, using the alpha value
   * as the alpha of the new color
   *
   * @param color The RGB color
   * @param alpha The alpha value of the new color
   * @return The ARGB
   */
  public int addTransparency(int color, int alpha) {
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * Multiply the alpha of the src Color with the alpha to get a new color
   *
   * @param src   The ARGB color
   * @param alpha The new alpha value
   * @return The ARGB color
   */
  public static int applyAlpha(int src, int alpha) {
    // The two alphas combine on a 0-255 scale, e.g. 128 and 128 give 16384 / 255 = 64.
    return Color.argb(
        (Color.alpha(src) * alpha) / 0xFF,
        Color.red(src),
        Color.green(src),
        Color.blue(src));
  }

  public int multiply(int c1, float c1w, int c2, float c2w) {
    int c1r = Color.red(c1);
    int c1g = Color.green(c1);
    int c1b = Color.blue(c1);

    int c2r = Color.red(c2);
    int c2g = Color.green(c2);
    int c2b = Color.blue(c2);

    float r = c1r * c1w + c2r * c2w;
    float g = c1g * c1w + c2g * c2w;
    float b = c1b * c1w + c2b * c2w;

    // Weighted sums are truncated and capped at 255. Input alphas are dropped, so the result is
    // opaque.
    return Color.rgb(Math.min((int) r, 0xFF),
        Math.min((int) g, 0xFF),
        Math.min((int) b, 0xFF));
  }


  public Integer getSectionBackgroundColor(DotsShared.Section section) {
    Integer bgColor = null;
    if (section != null && section.hasDisplayOptions()) {
      DotsShared.DisplayTemplate.Template displayTemplate =
          androidUtil.getCorrectTemplate(section.getDisplayOptions().getDisplayTemplate());
      bgColor = getTemplateBackgroundColor(displayTemplate);
    }
    return bgColor;
  }


  public Integer getTemplateBackgroundColor(DotsShared.DisplayTemplate.Template template) {
    String colorHex = (template != null && template.hasBackgroundColor()) ?
        template.getBackgroundColor() : null;
    return parseBackgroundColor(colorHex);
  }


  public Integer parseBackgroundColor(String colorHex) {
    try {
      return Strings.isNullOrEmpty(colorHex) ? null : Color.parseColor(colorHex);
    } catch (IllegalArgumentException e) {
      // This happens with a hex string like #eee that is shorthand for #eeeeee.
      return null;
    }
  }


  public static ColorFilter getColorFilter(int colorHex) {
    ColorMatrix grayscale = new ColorMatrix();
    grayscale.setSaturation(0f);
    // Only the RGB bits are read; any alpha in colorHex is ignored.
    float r = (float) ((colorHex & 0xff0000) >> 16) / 255f;
    float g = (float) ((colorHex & 0xff00) >> 8) / 255f;
    float b = (float) ((colorHex & 0xff)) / 255f;

    // Matrix with the colorHex and alpha.
    float[] bluescale_array = {
      r, 0, 0, 0, 1,
      0, g, 0, 0, 1,
      0, 0, b, 0, 1,
      0, 0, 0, 1, 0
    };
    // Each channel is scaled by the tint fraction; the offset column is on the 0-255 scale, so +1
    // barely lifts it.
    ColorMatrix colorize = new ColorMatrix(bluescale_array);
    ColorMatrix faint_bluescale = new ColorMatrix();
    // setConcat(a, b) applies b first, so the image is turned gray and then tinted.
    faint_bluescale.setConcat(colorize, grayscale);
    return new ColorMatrixColorFilter(faint_bluescale);
  }

  /**
   * Gets a temporary placeholder background color to use as the background color for an image
   * while it is loading.
   */
  public static int getBackgroundColorResId(int seed) {
    // The same seed always maps to the same placeholder color.
    return backgroundColorArray[Math.abs(seed) % backgroundColorArray.length];
  }

  /**
   * Interpolates from start to end in the proportion specified by fraction. Linear interpolation
   * in sRGB space, not effectively gamma corrected, but probably good enough.
   */
  public static int interpolateColors(int startColor, int endColor, float fraction) {
    int a1 = (startColor >> 24) & 0xff;
    int r1 = (startColor >> 16) & 0xff;
    int g1 = (startColor >> 8) & 0xff;
    int b1 = (startColor) & 0xff;
    int a2 = (endColor >> 24) & 0xff;
    int r2 = (endColor >> 16) & 0xff;
    int g2 = (endColor >> 8) & 0xff;
    int b2 = (endColor) & 0xff;
    // Each channel, alpha included, is interpolated and truncated toward zero. Fraction 0 gives
    // startColor and 1 gives endColor, e.g. red 0 to 255 at 0.5 gives 127.
    int a = (int) ((a2 - a1) * fraction) + a1;
    int r = (int) ((r2 - r1) * fraction) + r1;
    int g = (int) ((g2 - g1) * fraction) + g1;
    int b = (int) ((b2 - b1) * fraction) + b1;

    return (a << 24) | (r << 16) | (g << 8) | b;
  }
}
