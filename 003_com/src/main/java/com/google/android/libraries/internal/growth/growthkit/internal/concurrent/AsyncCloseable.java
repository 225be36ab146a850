package com.google.android.libraries.internal.growth.growthkit.internal.concurrent;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A future value together with the resources that stay open while the value is in use: closing it
 * closes them (those of every step a transformation chained on) and cancels a future still running.
 */
public final class AsyncCloseable<V> implements Closeable {
  public final ListenableFuture<V> future;
  private final List<Closeable> closeables;

  private AsyncCloseable(ListenableFuture<V> future, List<Closeable> closeables) {
    this.future = future;
    this.closeables = closeables;
  }

  public static <V> AsyncCloseable<V> fromFuture(ListenableFuture<V> future) {
    return new AsyncCloseable<>(future, new ArrayList<>());
  }

  public static <V> AsyncCloseable<V> fromFutureWithCloseables(
      ListenableFuture<V> future, Closeable... closeables) {
    return new AsyncCloseable<>(future, new ArrayList<>(Arrays.asList(closeables)));
  }

  public static <V> AsyncCloseable<V> immediateAsyncCloseable(V value) {
    return fromFuture(Futures.immediateFuture(value));
  }

  /**
   * Runs the function on this value once it is there; the result holds the function's value and,
   * besides its own resources, this one's.
   */
  public <T> AsyncCloseable<T> transformAsyncCloseable(
      AsyncCloseableFunction<? super V, T> function, Executor executor) {
    SettableFuture<T> result = SettableFuture.create();
    List<Closeable> resultCloseables = new ArrayList<>(closeables);
    AsyncCloseable<T> transformed = new AsyncCloseable<>(result, resultCloseables);
    Futures.addCallback(
        future,
        new FutureCallback<V>() {
          @Override
          public void onSuccess(V value) {
            AsyncCloseable<T> next;
            try {
              next = function.apply(value);
            } catch (RuntimeException e) {
              result.setException(e);
              return;
            }
            synchronized (resultCloseables) {
              if (result.isCancelled()) {
                next.close();
                return;
              }
              resultCloseables.addAll(next.closeables);
            }
            result.setFuture(next.future);
          }

          @Override
          public void onFailure(Throwable t) {
            result.setException(t);
          }
        },
        executor);
    return transformed;
  }

  @Override
  public void close() {
    if (!future.isDone()) {
      future.cancel(true);
    }
    List<Closeable> toClose;
    synchronized (closeables) {
      toClose = new ArrayList<>(closeables);
      closeables.clear();
    }
    for (Closeable closeable : toClose) {
      try {
        closeable.close();
      } catch (IOException e) {
        // A resource that fails to close is left; the others still close.
      }
    }
  }
}
