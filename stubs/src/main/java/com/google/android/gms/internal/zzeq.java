// Stand-in for Play services' log helper (its name as the shrinker left it): zzc logs a warning.
package com.google.android.gms.internal;

import android.util.Log;

public final class zzeq {
  private zzeq() {}

  public static void zzc(String tag, String message) {
    Log.w(tag, message);
  }
}
