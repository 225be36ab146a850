// Stand-in for Guava's FluentFuture: an AbstractFuture with chaining methods over Futures.
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class FluentFuture<V> extends AbstractFuture<V> {
  protected FluentFuture() {}

  public static <V> FluentFuture<V> from(ListenableFuture<V> future) {
    if (future instanceof FluentFuture) {
      return (FluentFuture<V>) future;
    }
    // Guava returns a ForwardingFluentFuture that hands each call straight to the input, but this
    // stub returns a new SettableFuture that takes its result from the input through setFuture.
    SettableFuture<V> result = SettableFuture.create();
    result.setFuture(future);
    return result;
  }

  public final <T> FluentFuture<T> transform(Function<? super V, T> function, Executor executor) {
    return AbstractTransformFuture.create(this, function, executor);
  }

  public final <T> FluentFuture<T> transformAsync(
      AsyncFunction<? super V, T> function, Executor executor) {
    return AbstractTransformFuture.createAsync(this, function, executor);
  }

  public final <X extends Throwable> FluentFuture<V> catching(
      Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
    return AbstractCatchingFuture.create(this, exceptionType, fallback, executor);
  }

  public final <X extends Throwable> FluentFuture<V> catchingAsync(
      Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    return AbstractCatchingFuture.createAsync(this, exceptionType, fallback, executor);
  }

  public final FluentFuture<V> withTimeout(
      long timeout, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    return Futures.withTimeout(this, timeout, unit, scheduledExecutor);
  }

  public final void addCallback(FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(this, callback, executor);
  }
}
