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

  public static void ensurePlayServicesAvailable(Context context, int minApkVersion)
      throws GooglePlayServicesNotAvailableException {
    throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
  }
}
