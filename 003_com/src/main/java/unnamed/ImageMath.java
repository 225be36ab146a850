package unnamed;

/** Offsets for placing a mapped image inside its view. */
public final class ImageMath {
  private ImageMath() {}

  /**
   * The translation along one axis that centres the image span [start, end] on {@code focus},
   * kept so the image covers the view (0..viewSize) where it is larger than the view, and centred
   * in the view where it is smaller.
   */
  public static float centerOffset(float focus, int viewSize, float start, float end) {
    float span = end - start;
    if (span <= viewSize) {
      return (viewSize - span) / 2f - start;
    }
    float offset = focus - (start + end) / 2f;
    // Clamp so no gap opens at either edge.
    offset = Math.min(offset, -start);
    return Math.max(offset, viewSize - end);
  }
}
