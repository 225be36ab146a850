package unnamed;

import android.view.View;

/** View helpers named by the shrinker. */
public final class aijo {
  private aijo() {}

  /** Sets the view's minimum height in pixels; a null view is left alone. */
  public static void l(View view, int minHeight) {
    if (view != null) {
      view.setMinimumHeight(minHeight);
    }
  }
}
