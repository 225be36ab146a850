// Stand-in for Play services' time filter (its name as the shrinker left it): its intervals and
// the context types it applies to (null: all).
package com.google.android.gms.internal;

import com.google.android.gms.contextmanager.TimeFilter;
import java.util.ArrayList;

public final class zzblv implements TimeFilter {
  public final ArrayList<zzblw> intervals;
  public final int[] types;

  public zzblv(ArrayList<zzblw> intervals, int[] types) {
    this.intervals = intervals;
    this.types = types;
  }
}
