// Stand-in for the shrinker's lambda class of Guava's CollectCollectors.toImmutableMap under the
// name the program uses: the collector's combiner, joining two builders.
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class CollectCollectors$$ExternalSyntheticLambda48 implements BinaryOperator<Object> {
  public CollectCollectors$$ExternalSyntheticLambda48() {}

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object first, Object second) {
    ImmutableMap$Builder<Object, Object> builder = (ImmutableMap$Builder<Object, Object>) first;
    builder.putAll(((ImmutableMap$Builder<Object, Object>) second).buildOrThrow());
    return builder;
  }
}
