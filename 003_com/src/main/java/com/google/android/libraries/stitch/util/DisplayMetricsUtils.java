package com.google.android.libraries.stitch.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Utility methods for determining device display metrics.
 */
public final class DisplayMetricsUtils {

  /**
   * Get display metrics for the currently displaying window.
   *
   * @param context the context to query display metrics for.
   * @return display metrics object. Do not modify.
   */
  public static DisplayMetrics getDisplayMetrics(Context context) {
    // A new DisplayMetrics is filled on every call, so callers may keep it.
    WindowManager winMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    winMgr.getDefaultDisplay().getMetrics(metrics);
    return metrics;
  }

  /**
   * @return Size of the shorter dimension of the display in dips.
   */
  public static float getSmallestDimensionDips(DisplayMetrics displayMetrics) {
    // Width of the display in dips
    final float widthDp = displayMetrics.widthPixels / displayMetrics.density;

    // Height of the display in dips
    final float heightDp = displayMetrics.heightPixels / displayMetrics.density;

    // The shorter dimension of the two
    return Math.min(widthDp, heightDp);
  }

  /**
   * @return true if the current configuration is a tablet, false if it's a phone.
   */
  public static boolean isTablet(Context context) {
    return isTablet(getDisplayMetrics(context));
  }

  /**
   * @return true if the supplied display metrics are for a tablet, false if it's a phone.
   */
  public static boolean isTablet(DisplayMetrics displayMetrics) {
    // Uses the shorter side, so rotation gives the same answer. 1200x1920 px at density 2.0 is 600
    // dp, a tablet; 1080x1920 at 3.0 is 360 dp, a phone; exactly 550 is a phone.
    return getSmallestDimensionDips(displayMetrics) > 550f;
  }
}
