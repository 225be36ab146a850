// Stand-in for the shrinker's lambda class of Guava's CollectCollectors.toImmutableMap under the
// name the program uses: the collector's accumulator, putting the key and value of each element.
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class CollectCollectors$$ExternalSyntheticLambda47 implements BiConsumer<Object, Object> {
  private final Function<Object, Object> keyFunction;
  private final Function<Object, Object> valueFunction;

  @SuppressWarnings("unchecked")
  public CollectCollectors$$ExternalSyntheticLambda47(Function<?, ?> keyFunction, Function<?, ?> valueFunction) {
    this.keyFunction = (Function<Object, Object>) keyFunction;
    this.valueFunction = (Function<Object, Object>) valueFunction;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object builder, Object element) {
    ((ImmutableMap$Builder<Object, Object>) builder)
        .put(keyFunction.apply(element), valueFunction.apply(element));
  }
}
