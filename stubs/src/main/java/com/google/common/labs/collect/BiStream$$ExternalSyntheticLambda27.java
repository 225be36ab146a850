// Stand-in for the shrinker's lambda class of Guava labs' BiStream under the name the program
// uses: the key of an entry.
package com.google.common.labs.collect;

import java.util.Map;
import java.util.function.Function;

public final class BiStream$$ExternalSyntheticLambda27 implements Function<Object, Object> {
  public BiStream$$ExternalSyntheticLambda27() {}

  @Override
  public Object apply(Object entry) {
    return ((Map.Entry<?, ?>) entry).getKey();
  }
}
