// Stand-in for Guava's ClosingFuture.AsyncClosingFunction under the flattened name the program
// uses. Implementations give either form: the closer form, or the shrinker's form that takes the
// resource list the closer wraps.
package com.google.common.util.concurrent;

public interface ClosingFuture$AsyncClosingFunction<T, U> {
  default ClosingFuture<U> apply(ClosingFuture$DeferredCloser closer, T input) throws Exception {
    return apply$ar$class_merging(closer.list(), input);
  }

  default ClosingFuture<U> apply$ar$class_merging(ClosingFuture$CloseableList resources, T input)
      throws Exception {
    return apply(resources.closer, input);
  }
}
