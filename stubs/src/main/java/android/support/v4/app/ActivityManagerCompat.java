// Stand-in for the support library's ActivityManagerCompat.
package android.support.v4.app;

import android.app.ActivityManager;

/**
 * Passes the low-RAM query straight on.
 */
public final class ActivityManagerCompat {
  private ActivityManagerCompat() {}

  public static boolean isLowRamDevice(ActivityManager activityManager) {
    return activityManager.isLowRamDevice();
  }
}
