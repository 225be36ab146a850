/*
 * Converts the display's pixel size to density-independent pixels and reads orientation and
 * smallest width from the resources' configuration, so layout code can branch on screen size.
 */
package com.google.apps.dots.android.modules.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Utility class for fetching device-specific util methods.
 */
public final class DeviceUtil {
  public static float deviceHeightDp(Resources resources) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Pixels over density gives dp: 1920 px at density 3.0 is 640 dp, and the float density keeps
    // any fraction.
    float dpHeight = metrics.heightPixels / metrics.density;
    return dpHeight;
  }

  public static float deviceWidthDp(Resources resources) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float dpWidth = metrics.widthPixels / metrics.density;
    return dpWidth;
  }

  public static int getScreenOrientation(Resources resources) {
    return resources.getConfiguration().orientation;
  }

  /** A large screen has a smallest width of at least 600dp. */
  public static boolean isLargeScreen(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }
}
