package unnamed;

import android.content.res.Resources;

/** Status bar metrics. */
public final class StatusBars {
  private StatusBars() {}

  /** The status bar height in pixels: the platform's status_bar_height dimension, or 0. */
  public static float getHeight(Resources resources) {
    int id = resources.getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? resources.getDimensionPixelSize(id) : 0;
  }
}
