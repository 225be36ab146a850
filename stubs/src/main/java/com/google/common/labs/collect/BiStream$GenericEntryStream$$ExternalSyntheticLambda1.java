// Stand-in for the shrinker's lambda class of Guava labs' BiStream.GenericEntryStream under the
// name the program uses: applies the stream's key or value function to an element.
package com.google.common.labs.collect;

import java.util.function.Function;

public final class BiStream$GenericEntryStream$$ExternalSyntheticLambda1 implements Function<Object, Object> {
  private final Function<Object, Object> function;

  @SuppressWarnings("unchecked")
  public BiStream$GenericEntryStream$$ExternalSyntheticLambda1(Function<?, ?> function) {
    this.function = (Function<Object, Object>) function;
  }

  @Override
  public Object apply(Object element) {
    return function.apply(element);
  }
}
