package unnamed;

import android.content.Context;

/** Screen-size checks of the older activities: a large layout is a tablet's. */
public final class ScreenLayouts {
  private ScreenLayouts() {}

  public static boolean isLargeLayout(Context context) {
    return LayoutUtil.isTablet(context);
  }
}
