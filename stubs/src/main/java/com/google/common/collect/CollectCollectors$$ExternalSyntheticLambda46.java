// Stand-in for the shrinker's lambda class of Guava's CollectCollectors.toImmutableMap under the
// name the program uses: the collector's supplier, a new ImmutableMap builder.
package com.google.common.collect;

import java.util.function.Supplier;

public final class CollectCollectors$$ExternalSyntheticLambda46 implements Supplier<Object> {
  public CollectCollectors$$ExternalSyntheticLambda46() {}

  @Override
  public Object get() {
    return new ImmutableMap.Builder<Object, Object>();
  }
}
