package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Tint filters of the program's image views. */
public final class ColorFilters {
  private ColorFilters() {}

  /**
   * A filter that paints {@code color} over the image: with the tint mode the color replaces the
   * image's pixels inside its shape (SRC_IN); otherwise it is drawn on top of them (SRC_ATOP).
   */
  public static ColorFilter create(int color, boolean useTintMode) {
    return new PorterDuffColorFilter(color, useTintMode ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_ATOP);
  }
}
