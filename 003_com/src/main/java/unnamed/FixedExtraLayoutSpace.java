package unnamed;

/** A fixed extra space, in pixels, that a layout manager lays out beyond its visible area. */
public class FixedExtraLayoutSpace {
  public final int pixels;

  public FixedExtraLayoutSpace(int pixels) {
    this.pixels = pixels;
  }
}
