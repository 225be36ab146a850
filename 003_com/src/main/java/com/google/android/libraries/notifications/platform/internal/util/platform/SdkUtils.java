/*
 * Static checks of the running Android API level. Each method compares Build.VERSION.SDK_INT with
 * one version code and is true on that release and on every later one.
 */
package com.google.android.libraries.notifications.platform.internal.util.platform;

import android.os.Build;

/** Android versions the GnpSdk behaves differently on. */
public final class SdkUtils {
  /**
   * The private constructor means there are no instances; only the static checks are used.
   */
  private SdkUtils() {}

  public static boolean isAtLeastN() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }

  public static boolean isAtLeastT() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }
}
