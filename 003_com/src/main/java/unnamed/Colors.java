package unnamed;

import android.view.View;

/** View state helpers of the cards. */
public final class Colors {
  private Colors() {}

  /** Whether focus (keyboard and screen reader) moves onto the view. */
  public static void setFocusTraversable(View view, boolean traversable) {
    view.setFocusable(traversable);
    view.setScreenReaderFocusable(traversable);
  }
}
