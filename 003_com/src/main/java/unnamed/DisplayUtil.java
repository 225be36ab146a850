package unnamed;

import android.content.Context;

/** Display measures used by the program's lists. */
public final class DisplayUtil {
  private DisplayUtil() {}

  public static int getColumnCount(Context context) {
    return LayoutUtil.getColumnCount(context);
  }

  /** The height of the default display in pixels. */
  public static int getDisplayHeight(Context context) {
    return com.google.apps.dots.android.modules.util.AndroidUtil.getDisplayPoint(context).y;
  }

  /**
   * Whether runnables posted on animation must be wrapped (to catch and report their failures).
   * Only the platform before N (API 24) ran them without the view's own guard.
   */
  public static boolean shouldWrapAnimationRunnables() {
    return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N;
  }
}
