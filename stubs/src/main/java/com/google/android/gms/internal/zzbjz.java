// Stand-in for Play services' context data filter (its name as the shrinker left it): the type
// filters, the keys and the query parameters (null sets: no filter of that kind).
package com.google.android.gms.internal;

import com.google.android.gms.contextmanager.ContextDataFilter;
import java.util.Set;

public final class zzbjz implements ContextDataFilter {
  public final Set<zzbka> typeFilters;
  public final Set<String> keys;
  public final zzblq parameters;

  public zzbjz(Set<zzbka> typeFilters, Set<String> keys, zzblq parameters) {
    this.typeFilters = typeFilters;
    this.keys = keys;
    this.parameters = parameters;
  }
}
