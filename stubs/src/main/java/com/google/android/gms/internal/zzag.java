// Stand-in for the older Tag Manager's value type (its name as the shrinker left it): zza holds
// one value of a macro or predicate.
package com.google.android.gms.internal;

public final class zzag {
  private zzag() {}

  /** One value; the default value holds nothing. */
  public static final class zza {
    public final Object value;

    public zza(Object value) {
      this.value = value;
    }
  }
}
