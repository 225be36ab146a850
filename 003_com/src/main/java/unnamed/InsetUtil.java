package unnamed;

import android.view.View;

/** Window inset helpers. */
public final class InsetUtil {
  private InsetUtil() {}

  /** Lets the view take the system window insets at its top and/or bottom. */
  public static void applyInsets(View view, boolean top, boolean bottom) {
    if (top || bottom) {
      view.setFitsSystemWindows(true);
    }
  }
}
