package unnamed;

import android.content.Context;

/** Layout facts of a context. */
public final class LayoutUtils {
  private LayoutUtils() {}

  /** The layout direction of the context's configuration (View.LAYOUT_DIRECTION_LTR or _RTL). */
  public static int getLayoutDirection(Context context) {
    return context.getResources().getConfiguration().getLayoutDirection();
  }
}
