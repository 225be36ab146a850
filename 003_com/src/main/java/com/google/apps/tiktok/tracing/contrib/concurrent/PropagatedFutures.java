// Stand-in for TikTok's PropagatedFutures (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing.contrib.concurrent;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Guava's Futures, with each step run under the trace that was current when it was added. */
public final class PropagatedFutures {
  private PropagatedFutures() {}

  public static <O> ListenableFuture<O> submit(Callable<O> callable, Executor executor) {
    return Futures.submit(TracePropagation.propagateCallable(callable), executor);
  }

  public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return Futures.transform(input, TracePropagation.propagateFunction(function::apply), executor);
  }

  public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    return Futures.transformAsync(input, TracePropagation.propagateAsyncFunction(function::apply), executor);
  }

  public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, TracePropagation.propagateFutureCallback(callback), executor);
  }
}
