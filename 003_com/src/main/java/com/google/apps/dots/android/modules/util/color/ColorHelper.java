package com.google.apps.dots.android.modules.util.color;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.core.graphics.ColorUtils;

import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.common.base.Platform;

/** Helper functions for dealing with app colors. */
public final class ColorHelper {
  private final DaynightUtil daynightUtil;

  public ColorHelper(DaynightUtil daynightUtil) {
    this.daynightUtil = daynightUtil;
  }

  /** The color with its alpha replaced (0 transparent to 255 opaque). */
  public static int applyAlpha(int color, int alpha) {
    return ColorUtils.setAlphaComponent(color, alpha);
  }

  /** The foreground color drawn over the background color (source-over compositing). */
  public static int compositeColor(int foreground, int background) {
    return ColorUtils.compositeColors(foreground, background);
  }

  /** Mixes two colors channel by channel: ratio 0 gives color1, 1 gives color2. */
  public static int blendColors(int color1, int color2, float ratio) {
    return ColorUtils.blendARGB(color1, color2, ratio);
  }

  /**
   * Generates a ColorFilter from a color.
   * @param color Color code.
   * @param preserveChroma Whether to scale the channels by the color directly instead of
   *     desaturating them first.
   */
  public static ColorFilter getColorFilter(final int color, boolean preserveChroma) {
    // Channels are scaled to 0..1, so 0xFF80FF00 gives r = 128/255 ≈ 0.502, g = 1, b = 0, a = 1.
    final float r = (Color.red(color) & 0xff) / 255f;
    final float g = (Color.green(color) & 0xff) / 255f;
    final float b = (Color.blue(color) & 0xff) / 255f;
    final float a = (Color.alpha(color) & 0xff) / 255f;

    // A diagonal matrix with no offsets multiplies each source channel by the color's channel, so
    // white input comes out as the color itself.
    ColorMatrix colorMatrix = new ColorMatrix(new float[]{
        r, 0, 0, 0, 0,
        0, g, 0, 0, 0,
        0, 0, b, 0, 0,
        0, 0, 0, a, 0
    });

    if (preserveChroma) {
      return new ColorMatrixColorFilter(colorMatrix);
    }
    // Example: 0x40000000 gives a ≈ 0.251 and v ≈ 0.749, so every channel, alpha included, keeps
    // about 75% of its value.
    if (a < 1f && a >= 0f && r == 0f && g == 0f && b == 0f) {
      //Black with alpha below 1: scale all channels by the inverse alpha.
      float v = 1f - a;
      ColorMatrix colorMatrixTransparency = new ColorMatrix(new float[]{
          v, 0, 0, 0, 0,
          0, v, 0, 0, 0,
          0, 0, v, 0, 0,
          0, 0, 0, v, 0
      });
      return new ColorMatrixColorFilter(colorMatrixTransparency);
    }
    //Grayscale conversion with the color filter applied. Supports all colors with alpha.
    ColorMatrix npColorMatrix = new ColorMatrix();
    // Saturation is set before postConcat, so input is first turned grey and only then scaled by
    // the color, giving a tint of the input's luminance.
    npColorMatrix.setSaturation(0);
    npColorMatrix.postConcat(colorMatrix);
    return new ColorMatrixColorFilter(npColorMatrix);
  }

  /**
   * A ColorFilter (as getColorFilter makes it) from the color darkened toward black by the given
   * percentage (0 keeps the color, 100 gives black).
   * @param opaque Whether the darkened color is made fully opaque.
   */
  public static ColorFilter getColorFilterPercentBlack(int color, int percentBlack,
      boolean preserveChroma, boolean opaque) {
    int darkened = blendColors(color, Color.BLACK, percentBlack / 100f);
    return getColorFilter(opaque ? applyAlpha(darkened, 0xff) : darkened, preserveChroma);
  }

  /** Attempts to parse a color using {@link Color#parseColor}. Quietly fails and returns
   * {@code defaultColor} if the string is not recognized as a color. */
  public static int parseQuietly(String color, int defaultColor) {
    if (Platform.stringIsNullOrEmpty(color)) {
      return defaultColor;
    }
    try {
      return Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      return defaultColor;
    }
  }

  public int fromClientColor(DotsClientColor$ClientColor proto) {
    // An empty or unparseable hex falls back to fully transparent.
    return parseQuietly(getClientColorHex(proto), Color.TRANSPARENT);
  }

  public String getClientColorHex(DotsClientColor$ClientColor proto) {
    // Night mode is checked on every call, so the result follows the current UI mode.
    return daynightUtil.isNightUiMode() ? proto.darkModeColor_ : proto.lightModeColor_;
  }

  private static final int[] EDITION_COLOR_RES_IDS = {
      android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
      android.R.color.holo_orange_dark, android.R.color.holo_purple, android.R.color.holo_red_dark};

  /** An onboarding accent colour (those of its overlay), the same one for the same item id. */
  public static int getOnboardAccentColor(String itemId) {
    int[] accents = com.google.android.play.onboard.InterstitialOverlay.DEFAULT_ACCENT_COLORS_RES_IDS;
    return accents[Math.floorMod(itemId.hashCode(), accents.length)];
  }

  /** A colour of a fixed palette, the same one for the same edition id. */
  public static int getColorResIdForEditionId(String editionId) {
    return EDITION_COLOR_RES_IDS[Math.floorMod(editionId.hashCode(), EDITION_COLOR_RES_IDS.length)];
  }
}
