package unnamed;

import android.content.Context;

/** Window-size checks of the activities. */
public final class ActivityUtils {
  private ActivityUtils() {}

  /** A compact window is one not laid out wide (ScreenUtil.isWideScreen's reading). */
  public static boolean isCompact(Context context) {
    return !LayoutUtil.isWideLayout(context);
  }
}
