package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Whether a view shows on screen. */
public final class ViewVisibility {
  private ViewVisibility() {}

  /** The view and its ancestors are visible, it is in a window, and some of it lies on screen. */
  public static boolean isOnScreen(View view) {
    return view.isShown() && view.getWindowVisibility() == View.VISIBLE
        && view.getGlobalVisibleRect(new Rect());
  }
}
