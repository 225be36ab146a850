// Stand-in for Play services' GoogleApiAvailabilityLight: whether Play services can be used. This
// machine has none.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailabilityLight {
  /** The Play services version this program was built against. */
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

  private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

  public static GoogleApiAvailabilityLight getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
  }

  /** Whether Play services of at least the given version can be used (never, on this machine). */
  public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion);
  }
}
