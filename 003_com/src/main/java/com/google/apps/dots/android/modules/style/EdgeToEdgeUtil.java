/*
 * Edge-to-edge helpers. Two methods attach system-inset listeners to containers through the
 * SystemInsetsUtil builder, requesting insets only on the chosen edges; both do nothing for a null
 * container. The enforceAndroidSystemUiContrast overloads style the status and navigation bars
 * behind a feature flag, taking one of three API-level paths. These paths use contrast
 * enforcement, translucent scrims or light and dark icon appearance.
 */
package com.google.apps.dots.android.modules.style;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import googledata.experiments.mobile.newsstand_android.features.AndroidB;

import java.util.BitSet;

public final class EdgeToEdgeUtil {
  public static final int EdgeToEdgeUtil$ar$NoOp = 0;
  /**
   * Alpha 230 of 255, roughly 90% opaque, for the light theme.
   */
  private static final int DEFAULT_LIGHT_SCRIM = Color.argb(230, 246, 248, 252);
  /**
   * Alpha 128 of 255, roughly half opaque; below API 26 it also serves as the navigation-bar
   * colour on the light theme.
   */
  private static final int DEFAULT_DARK_SCRIM = Color.argb(128, 41, 42, 45);

  public static void enableEdgeToEdgeForContentContainer(ViewGroup contentContainer, boolean topScrollable, boolean bottomScrollable) {
    if (contentContainer == null) {
      return;
    }
    contentContainer.setClipToPadding(false);
    SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder builder = new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(contentContainer, 1);
    BitSet dirFlags = builder.dirFlags;
    dirFlags.set(3);
    dirFlags.set(4);

    // A top inset is requested only when the top edge is not scrollable; likewise the bottom one
    // below.
    if (!topScrollable) {
      builder.insetTop$ar$ds();
    }

    if (!bottomScrollable) {
      builder.insetBottom$ar$ds();
    }
    builder.apply();
  }

  public static void enforceAndroidSystemUiContrast(Activity activity, boolean isDarkTheme, boolean requiresHighContrastNavButtons) {
    // Status-bar contrast is always off on this path; requiresHighContrastNavButtons becomes the
    // navigation-bar contrast flag.
    enforceAndroidSystemUiContrast(activity, isDarkTheme, false, requiresHighContrastNavButtons);
  }

  private static int getBarColor(boolean isDarkTheme) {
    return isDarkTheme ? DEFAULT_DARK_SCRIM : DEFAULT_LIGHT_SCRIM;
  }

  public static void preventOverlapWithSystemNavbar(ViewGroup container) {
    if (container == null) {
      return;
    }
    container.setClipToPadding(false);
    // Inset the bottom so the content stays clear of the system navigation bar.
    SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder builder = new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(container, 1);
    builder.insetBottom$ar$ds();
    builder.apply();
  }

  private static void setStatusAndNavBarAppearance(Window window, boolean isDarkTheme) {
    View decorView = window.getDecorView();
    WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
    // A light bar appearance means dark icons, so it is requested only for the light theme.
    boolean lightBars = !isDarkTheme;
    windowInsetsControllerCompat.setAppearanceLightStatusBars(lightBars);
    // Below API 26 only the status-bar appearance changes; the navigation bar's is left as it was.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      windowInsetsControllerCompat.setAppearanceLightNavigationBars(lightBars);
    }
  }

  /**
   * Does nothing unless the AndroidB flag enableEdgeToEdgeSystemBarContrast is on. When it is, the
   * activity must be non-null, since its window is read at once with no null check, unlike the
   * container helpers above.
   */
  public static void enforceAndroidSystemUiContrast(Activity activity, boolean isDarkTheme, boolean enforceStatusBarContrast, boolean enforceNavigationBarContrast) {
    if (AndroidB.INSTANCE.get().enableEdgeToEdgeSystemBarContrast()) {
      Window window = activity.getWindow();
      // API 35 and up: the platform's own contrast enforcement is toggled per bar, and no bar
      // colour is set on this path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        window.setStatusBarContrastEnforced(enforceStatusBarContrast);
        window.setNavigationBarContrastEnforced(enforceNavigationBarContrast);
        setStatusAndNavBarAppearance(window, isDarkTheme);
        // Appearance bit 128 is always set; bit 256 is set on the light theme and cleared on the
        // dark one, each mask confining its call to that one bit.
        window.getInsetsController().setSystemBarsAppearance(128, 128);
        window.getInsetsController().setSystemBarsAppearance(!isDarkTheme ? 256 : 0, 256);
        return;
      }
      // API 26 to 34: a bar with contrast enforced gets the theme's scrim, otherwise colour 0,
      // which is fully transparent.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        int color = getBarColor(isDarkTheme);
        window.setStatusBarColor(enforceStatusBarContrast ? color : 0);
        window.setNavigationBarColor(enforceNavigationBarContrast ? color : 0);
        setStatusAndNavBarAppearance(window, isDarkTheme);
        return;
      }
      window.setStatusBarColor(enforceStatusBarContrast ? getBarColor(isDarkTheme) : 0);
      // The navigation bar is transparent only on the dark theme with contrast off; for example, a
      // light theme with contrast off still gets DEFAULT_DARK_SCRIM.
      window.setNavigationBarColor(isDarkTheme && !enforceNavigationBarContrast ? 0 : DEFAULT_DARK_SCRIM);
      setStatusAndNavBarAppearance(window, isDarkTheme);
    }
  }
}
