// Stand-in for the support library's ColorUtils: the members this program calls.
package android.support.v4.graphics;

import android.graphics.Color;

public final class ColorUtils {
  private ColorUtils() {}

  public static int setAlphaComponent(int color, int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    return (color & 0x00ffffff) | (alpha << 24);
  }

  /** Draws foreground over background (source-over) and returns the resulting color. */
  public static int compositeColors(int foreground, int background) {
    int bgAlpha = Color.alpha(background);
    int fgAlpha = Color.alpha(foreground);
    int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
    int r = compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
    int g = compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
    int b = compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
    return Color.argb(a, r, g, b);
  }

  private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
    if (a == 0) {
      return 0;
    }
    return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
  }

  /** The color between color1 (ratio 0) and color2 (ratio 1), channel by channel. */
  public static int blendARGB(int color1, int color2, float ratio) {
    float inverse = 1 - ratio;
    float a = Color.alpha(color1) * inverse + Color.alpha(color2) * ratio;
    float r = Color.red(color1) * inverse + Color.red(color2) * ratio;
    float g = Color.green(color1) * inverse + Color.green(color2) * ratio;
    float b = Color.blue(color1) * inverse + Color.blue(color2) * ratio;
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
