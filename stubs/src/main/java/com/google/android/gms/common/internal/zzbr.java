// Stand-in for the older Play services' preconditions (its name as the shrinker left it).
package com.google.android.gms.common.internal;

public final class zzbr {
  private zzbr() {}

  public static void zzae(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static <T> T zzb(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }
}
