// Stand-in for Guava's ClosingFuture.ClosingFunction under the flattened name the program uses.
// Implementations give either form: the closer form, or the shrinker's form that takes the
// resource list the closer wraps.
package com.google.common.util.concurrent;

public interface ClosingFuture$ClosingFunction<T, U> {
  default U apply(ClosingFuture$DeferredCloser closer, T input) throws Exception {
    return apply$ar$class_merging$d6bc8c50_0(closer.list(), input);
  }

  default U apply$ar$class_merging$d6bc8c50_0(ClosingFuture$CloseableList resources, T input)
      throws Exception {
    return apply(resources.closer, input);
  }
}
