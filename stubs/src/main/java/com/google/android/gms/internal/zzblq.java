// Stand-in for Play services' query parameters builder (its name as the shrinker left it): zzbw
// sets the mode, zzbx the limit, zzuY builds the parameters.
package com.google.android.gms.internal;

public final class zzblq {
  public int mode;
  public int limit;

  public void zzbw(int mode) {
    this.mode = mode;
  }

  public void zzbx(int limit) {
    this.limit = limit;
  }

  public zzblq zzuY() {
    zzblq parameters = new zzblq();
    parameters.mode = mode;
    parameters.limit = limit;
    return parameters;
  }
}
