// Stand-in for androidx's CustomTabColorSchemeParams: the colors of a Custom Tab's bars, as the
// Custom Tabs intent extras carry them.
package androidx.browser.customtabs;

import android.os.Bundle;

/**
 * Holds four optional bar colors and writes only the non-null ones into a Bundle under their
 * Custom Tabs extra keys.
 */
public final class CustomTabColorSchemeParams {
  static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
  static final String EXTRA_SECONDARY_TOOLBAR_COLOR = "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR";
  static final String EXTRA_NAVIGATION_BAR_COLOR = "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR";
  static final String EXTRA_NAVIGATION_BAR_DIVIDER_COLOR =
      "androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR";

  public final Integer toolbarColor;
  public final Integer secondaryToolbarColor;
  public final Integer navigationBarColor;
  public final Integer navigationBarDividerColor;

  CustomTabColorSchemeParams(
      Integer toolbarColor, Integer secondaryToolbarColor, Integer navigationBarColor,
      Integer navigationBarDividerColor) {
    this.toolbarColor = toolbarColor;
    this.secondaryToolbarColor = secondaryToolbarColor;
    this.navigationBarColor = navigationBarColor;
    this.navigationBarDividerColor = navigationBarDividerColor;
  }

  /** The colors as Custom Tabs extras (the ones set). */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (toolbarColor != null) {
      bundle.putInt(EXTRA_TOOLBAR_COLOR, toolbarColor);
    }
    if (secondaryToolbarColor != null) {
      bundle.putInt(EXTRA_SECONDARY_TOOLBAR_COLOR, secondaryToolbarColor);
    }
    if (navigationBarColor != null) {
      bundle.putInt(EXTRA_NAVIGATION_BAR_COLOR, navigationBarColor);
    }
    if (navigationBarDividerColor != null) {
      bundle.putInt(EXTRA_NAVIGATION_BAR_DIVIDER_COLOR, navigationBarDividerColor);
    }
    return bundle;
  }
}
