// Stand-in for Guava's package-private AbstractTransformFuture, made public as the program calls
// it: applies a function to the input future's value on the given executor.
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AbstractTransformFuture<I, O> extends FluentFuture<O> {
  private ListenableFuture<? extends I> input;

  private AbstractTransformFuture(ListenableFuture<? extends I> input) {
    this.input = input;
  }

  public static <I, O> FluentFuture<O> create(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    AbstractTransformFuture<I, O> output = new AbstractTransformFuture<>(input);
    // Here and in createAsync, if the executor rejects the listener, nothing in this stub
    // completes the output; Guava fails the output with the rejection.
    input.addListener(() -> output.run(i -> output.set(function.apply(i))), executor);
    return output;
  }

  public static <I, O> FluentFuture<O> createAsync(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function,
      Executor executor) {
    AbstractTransformFuture<I, O> output = new AbstractTransformFuture<>(input);
    input.addListener(() -> output.run(i -> {
      ListenableFuture<? extends O> next = function.apply(i);
      if (next == null) {
        throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
      }
      output.setFuture(next);
    }), executor);
    return output;
  }

  private interface Step<I> {
    void accept(I input) throws Exception;
  }

  private void run(Step<I> step) {
    ListenableFuture<? extends I> in = input;
    input = null;
    if (in == null || isCancelled()) {
      return;
    }
    I value;
    try {
      value = Futures.getDone(in);
    } catch (CancellationException e) {
      cancel(false);
      return;
    } catch (ExecutionException e) {
      setException(e.getCause());
      return;
    } catch (Throwable t) {
      setException(t);
      return;
    }
    try {
      step.accept(value);
    } catch (Throwable t) {
      setException(t);
    }
  }

  @Override
  protected void afterDone() {
    ListenableFuture<? extends I> in = input;
    if (in != null && isCancelled()) {
      in.cancel(wasInterrupted());
    }
    input = null;
  }
}
