// Stand-in for Play services' Preconditions (its name as the shrinker left it): zza is
// checkArgument.
package com.google.android.gms.common.internal;

public final class zzax {
  private zzax() {}

  public static void zza(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
