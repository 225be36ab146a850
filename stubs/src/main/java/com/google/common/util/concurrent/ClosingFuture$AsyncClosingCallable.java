// Stand-in for Guava's ClosingFuture.AsyncClosingCallable under the flattened name.
package com.google.common.util.concurrent;

public interface ClosingFuture$AsyncClosingCallable<V> {
  ClosingFuture<V> call(ClosingFuture$DeferredCloser closer) throws Exception;
}
