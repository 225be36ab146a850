package com.google.apps.dots.android.molecule.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DeviceUtil {
  /**
   * Returns a float indicating the device's display width in DP.
   */
  public static float deviceWidthDp(Resources resources) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // E.g. 1080 px at density 3.0 gives 360 dp.
    return metrics.widthPixels / metrics.density;
  }
}
