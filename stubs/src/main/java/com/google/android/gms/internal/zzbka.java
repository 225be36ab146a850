// Stand-in for Play services' context data type filter (its name as the shrinker left it): the
// family, the context type, its time filter and key filter.
package com.google.android.gms.internal;

public final class zzbka {
  public final int family;
  public final int type;
  public final zzblv timeFilter;
  public final Object keyFilter;

  public zzbka(int family, int type, zzblv timeFilter, Object keyFilter) {
    this.family = family;
    this.type = type;
    this.timeFilter = timeFilter;
    this.keyFilter = keyFilter;
  }
}
