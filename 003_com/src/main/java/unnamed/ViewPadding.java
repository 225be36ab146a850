package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Pads views. */
public final class ViewPadding {
  private ViewPadding() {}

  /** Pads the view by the amount on every side and records the padding in bounds. */
  public static void applyPadding(View view, int padding, Rect bounds) {
    bounds.set(padding, padding, padding, padding);
    view.setPadding(padding, padding, padding, padding);
  }
}
