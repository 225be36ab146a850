// Stand-in for the older ads SDK's logger (its name as the shrinker left it): the platform log,
// tag "Ads".
package com.google.android.gms.internal;

import android.util.Log;

public final class zzafj {
  private zzafj() {}

  public static void e(String message, Throwable throwable) {
    Log.e("Ads", message, throwable);
  }
}
