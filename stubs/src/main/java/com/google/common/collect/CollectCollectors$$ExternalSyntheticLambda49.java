// Stand-in for the shrinker's lambda class of Guava's CollectCollectors.toImmutableMap under the
// name the program uses: the collector's finisher, building the map.
package com.google.common.collect;

import java.util.function.Function;

public final class CollectCollectors$$ExternalSyntheticLambda49 implements Function<Object, Object> {
  public CollectCollectors$$ExternalSyntheticLambda49() {}

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object builder) {
    return ((ImmutableMap$Builder<Object, Object>) builder).buildOrThrow();
  }
}
