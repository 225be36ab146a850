package unnamed;

import com.google.common.base.Supplier;

/**
 * A fixed extra space, in pixels, that a layout manager lays out beyond its visible area: the
 * supplier of the extra layout space a delegating grid layout manager reads.
 */
public class FixedExtraLayoutSpace implements Supplier<Integer> {
  public final int pixels;

  public FixedExtraLayoutSpace(int pixels) {
    this.pixels = pixels;
  }

  @Override
  public Integer get() {
    return pixels;
  }
}
