// Stand-in for Play services' time filter interval (its name as the shrinker left it): start and
// end in milliseconds.
package com.google.android.gms.internal;

public final class zzblw {
  public final long startMillis;
  public final long endMillis;

  public zzblw(long startMillis, long endMillis) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }
}
