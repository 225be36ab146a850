// Stand-in for Play services' Objects helper (its name as the shrinker left it): zza(a, b) is
// equality, zza(object) a to-string helper for that object.
package com.google.android.gms.common.internal;

public final class zzan {
  private zzan() {}

  public static boolean zza(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static zzap zza(Object instance) {
    return new zzap(instance);
  }
}
