// Stand-in for androidx's ColorUtils: alpha, blending and luminance of ARGB colors.
package androidx.core.graphics;

import android.graphics.Color;

public class ColorUtils {
  protected ColorUtils() {}

  public static int setAlphaComponent(int color, int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    return (color & 0x00ffffff) | (alpha << 24);
  }

  public static int blendARGB(int color1, int color2, float ratio) {
    float inverse = 1 - ratio;
    float a = Color.alpha(color1) * inverse + Color.alpha(color2) * ratio;
    float r = Color.red(color1) * inverse + Color.red(color2) * ratio;
    float g = Color.green(color1) * inverse + Color.green(color2) * ratio;
    float b = Color.blue(color1) * inverse + Color.blue(color2) * ratio;
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

  /** The relative luminance of color (0 black to 1 white), as WCAG defines it. */
  public static double calculateLuminance(int color) {
    double r = linear(Color.red(color) / 255.0);
    double g = linear(Color.green(color) / 255.0);
    double b = linear(Color.blue(color) / 255.0);
    return 0.2126 * r + 0.7152 * g + 0.0722 * b;
  }

  private static double linear(double c) {
    return c < 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
  }

  public static int compositeColors(int foreground, int background) {
    int bgAlpha = Color.alpha(background);
    int fgAlpha = Color.alpha(foreground);
    int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
    if (a == 0) {
      return 0;
    }
    int r = (0xFF * Color.red(foreground) * fgAlpha + Color.red(background) * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    int g = (0xFF * Color.green(foreground) * fgAlpha + Color.green(background) * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    int b = (0xFF * Color.blue(foreground) * fgAlpha + Color.blue(background) * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    return Color.argb(a, r, g, b);
  }

  public static double calculateContrast(int foreground, int background) {
    if (Color.alpha(background) != 255) {
      throw new IllegalArgumentException("background can not be translucent");
    }
    if (Color.alpha(foreground) < 255) {
      foreground = compositeColors(foreground, background);
    }
    double l1 = calculateLuminance(foreground) + 0.05;
    double l2 = calculateLuminance(background) + 0.05;
    return Math.max(l1, l2) / Math.min(l1, l2);
  }
}
