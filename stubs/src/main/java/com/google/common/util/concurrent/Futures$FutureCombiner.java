// Stand-in for Guava's Futures.FutureCombiner under the flattened name the program uses: runs a
// combiner once all inputs are done (whenAllSucceed: fails with the first failed input).
package com.google.common.util.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Futures$FutureCombiner<V> {
  private final boolean allMustSucceed;
  private final List<ListenableFuture<? extends V>> futures;

  Futures$FutureCombiner(boolean allMustSucceed, Collection<? extends ListenableFuture<? extends V>> futures) {
    this.allMustSucceed = allMustSucceed;
    this.futures = new java.util.ArrayList<>(futures);
  }

  private ListenableFuture<?> whenDone() {
    return allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures);
  }

  public <C> ListenableFuture<C> callAsync(AsyncCallable<C> combiner, Executor executor) {
    return Futures.transformAsync(whenDone(), unused -> combiner.call(), executor);
  }

  public <C> ListenableFuture<C> call(Callable<C> combiner, Executor executor) {
    return Futures.transform(whenDone(), unused -> {
      try {
        return combiner.call();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        // A checked exception from the combiner fails the result wrapped in
        // UncheckedExecutionException here; Guava fails it with the exception itself.
        throw new UncheckedExecutionException(e);
      }
    }, executor);
  }

  public ListenableFuture<?> run(Runnable combiner, Executor executor) {
    return call(() -> {
      combiner.run();
      return null;
    }, executor);
  }
}
