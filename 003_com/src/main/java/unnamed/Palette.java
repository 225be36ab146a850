package unnamed;

/**
 * The account's type scale: the text size (px) of each size step; a size of 0 takes the step's
 * size, another size is kept as given.
 */
public class Palette {
  private final int[] textSizesPx;

  public Palette(int[] textSizesPx) {
    this.textSizesPx = textSizesPx;
  }

  /** The text size of the step (0 based, clamped to the scale). */
  public int textSize(int step) {
    if (textSizesPx.length == 0) {
      return 0;
    }
    return textSizesPx[Math.max(0, Math.min(step, textSizesPx.length - 1))];
  }
}
