package unnamed;

import android.content.Context;

/** Pane and width checks of the program's activities. */
public final class ScreenUtil {
  private ScreenUtil() {}

  /** Wide screens show more than one column of content. */
  public static boolean isWideScreen(Context context) {
    return LayoutUtil.isWideLayout(context);
  }

  /** A tablet shows list and detail side by side. */
  public static boolean isTwoPane(Context context) {
    return LayoutUtil.isTablet(context);
  }

  public static boolean isMultiPane(Context context) {
    return LayoutUtil.isTablet(context);
  }

  /** Fragment-based settings screens (an "extra_fragment" extra) came with API 11. */
  public static boolean isFragmentExtraSupported() {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
  }
}
