// Stand-in for Guava's package-private AbstractCatchingFuture, made public as the program calls
// it: replaces a failure of the given type with the fallback's answer.
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AbstractCatchingFuture<V> extends FluentFuture<V> {
  private ListenableFuture<? extends V> input;

  private AbstractCatchingFuture(ListenableFuture<? extends V> input) {
    this.input = input;
  }

  public static <V, X extends Throwable> FluentFuture<V> create(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      Function<? super X, ? extends V> fallback, Executor executor) {
    return createAsync(input, exceptionType,
        x -> Futures.<V>immediateFuture(fallback.apply(x)), executor);
  }

  @SuppressWarnings("unchecked")
  public static <V, X extends Throwable> FluentFuture<V> createAsync(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    AbstractCatchingFuture<V> output = new AbstractCatchingFuture<>(input);
    // If the executor rejects this listener, nothing in this stub completes the output; Guava
    // fails the output with the rejection.
    input.addListener(() -> {
      ListenableFuture<? extends V> in = output.input;
      output.input = null;
      if (in == null || output.isCancelled()) {
        return;
      }
      Throwable failure;
      try {
        output.set(Futures.getDone(in));
        return;
      } catch (ExecutionException e) {
        failure = e.getCause();
      } catch (Throwable t) {
        failure = t;
      }
      if (!exceptionType.isInstance(failure)) {
        output.setException(failure);
        return;
      }
      try {
        ListenableFuture<? extends V> next = fallback.apply((X) failure);
        if (next == null) {
          throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
        }
        output.setFuture(next);
      } catch (Throwable t) {
        output.setException(t);
      }
    }, executor);
    return output;
  }

  @Override
  protected void afterDone() {
    ListenableFuture<? extends V> in = input;
    if (in != null && isCancelled()) {
      in.cancel(wasInterrupted());
    }
    input = null;
  }
}
