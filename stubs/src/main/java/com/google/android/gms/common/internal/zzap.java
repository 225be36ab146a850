// Stand-in for Play services' Objects.ToStringHelper (its name as the shrinker left it): the
// object's simple class name, then name=value pairs in braces.
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzap {
  private final Object instance;
  private final List<String> pairs = new ArrayList<>();

  zzap(Object instance) {
    this.instance = instance;
  }

  public zzap zza$ar$ds$f68187ea_0(String name, Object value) {
    pairs.add(name + "=" + value);
    return this;
  }

  @Override
  public String toString() {
    return instance.getClass().getSimpleName() + "{" + String.join(", ", pairs) + "}";
  }
}
