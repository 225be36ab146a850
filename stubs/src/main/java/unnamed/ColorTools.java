// Stand-in for Material's colour helpers.
package unnamed;

/** Material's colour helpers. */
public final class ColorTools {
  private ColorTools() {}

  /** The colour with its alpha scaled by the given alpha (0 to 255). */
  public static int withAlpha(int color, int alpha) {
    int scaled = (android.graphics.Color.alpha(color) * alpha) / 255;
    return (color & 0x00FFFFFF) | (scaled << 24);
  }
}
