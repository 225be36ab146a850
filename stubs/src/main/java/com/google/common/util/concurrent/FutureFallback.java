// Stand-in for Guava's FutureFallback: gives a replacement future for a failure. Older callers hand
// it where an AsyncFunction over the failure is taken, so it is one, applying create.
package com.google.common.util.concurrent;

public interface FutureFallback<V> extends AsyncFunction<Throwable, V> {
  ListenableFuture<V> create(Throwable t) throws Exception;

  @Override
  default ListenableFuture<V> apply(Throwable t) throws Exception {
    return create(t);
  }
}
