// Stand-in for Guava's CollectionFuture.ListFuture under the flattened name the program uses: the
// values of all inputs in order (allMustSucceed as in Futures.allAsList / successfulAsList).
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;
import java.util.List;

public final class CollectionFuture$ListFuture<V> extends AbstractFuture<List<V>> {
  @SuppressWarnings({"unchecked", "rawtypes"})
  public CollectionFuture$ListFuture(
      ImmutableCollection<? extends ListenableFuture<? extends V>> futures,
      boolean allMustSucceed) {
    setFuture(
        allMustSucceed
            ? Futures.allAsList((Iterable) futures)
            : Futures.successfulAsList((Iterable) futures));
  }
}
