package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;

/** Window-inset padding and system-bar set-up of the search screens, over EdgeToEdgeUtil. */
public final class WindowInsetsHelper {
  private WindowInsetsHelper() {}

  /** Pads the content container by the system bars; a scrollable edge is left unpadded. */
  public static void applyPadding(
      ViewGroup container, boolean topScrollable, boolean bottomScrollable) {
    EdgeToEdgeUtil.enableEdgeToEdgeForContentContainer(container, topScrollable, bottomScrollable);
  }

  /** Keeps a scrolling list's content clear of the navigation bar. */
  public static void applyBottomPadding(ViewGroup container) {
    EdgeToEdgeUtil.preventOverlapWithSystemNavbar(container);
  }

  /** Sets the status and navigation bars' contrast for the activity's (dark or light) theme. */
  public static void setUpSystemBars(
      Activity activity,
      boolean isDarkTheme,
      boolean enforceStatusBarContrast,
      boolean enforceNavigationBarContrast) {
    EdgeToEdgeUtil.enforceAndroidSystemUiContrast(
        activity, isDarkTheme, enforceStatusBarContrast, enforceNavigationBarContrast);
  }
}
