// Stand-in for Play services' GooglePlayServicesUtilLight. This machine has no Play services:
// every availability check says SERVICE_MISSING.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtilLight {
  /** Whether this is a test-keys build of the system; it isn't. */
  public static boolean isTestKeys = false;

  private GooglePlayServicesUtilLight() {}

  public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    return ConnectionResult.SERVICE_MISSING;
  }

  /** The installed Play services package's version code, 0 when it is not installed. */
  public static int getApkVersion(Context context) {
    try {
      return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /** Whether the status says Play services are being updated (18, SERVICE_UPDATING). */
  public static boolean isPlayServicesPossiblyUpdating(Context context, int errorCode) {
    return errorCode == 18;
  }

  public static void ensurePlayServicesAvailable(Context context, int minApkVersion)
      throws GooglePlayServicesNotAvailableException {
    throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
  }
}
