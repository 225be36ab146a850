// Stand-in for Guava's FutureFallback: gives a replacement future for a failure.
package com.google.common.util.concurrent;

public interface FutureFallback<V> {
  ListenableFuture<V> create(Throwable t) throws Exception;
}
