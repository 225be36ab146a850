// Stand-in for Guava's Futures: the members this program calls, on AbstractFuture.
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Futures {
  private Futures() {}

  public static <V> ListenableFuture<V> immediateFuture(V value) {
    return new ImmediateFuture<>(value);
  }

  @SuppressWarnings("unchecked")
  public static ListenableFuture<Void> immediateVoidFuture() {
    return (ListenableFuture<Void>) ImmediateFuture.NULL;
  }

  public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
    SettableFuture<V> future = SettableFuture.create();
    future.setException(throwable);
    return future;
  }

  public static <V> ListenableFuture<V> immediateCancelledFuture() {
    SettableFuture<V> future = SettableFuture.create();
    future.cancel(false);
    return future;
  }

  /** The value of a future that is done; throws if it is not. */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return Uninterruptibles.getUninterruptibly(future);
  }

  public static <V> V getUnchecked(Future<V> future) {
    try {
      return Uninterruptibles.getUninterruptibly(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new ExecutionError((Error) cause);
      }
      throw new UncheckedExecutionException(cause);
    }
  }

  public static <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    if (callback == null) {
      throw new NullPointerException();
    }
    future.addListener(() -> {
      V value;
      try {
        value = getDone(future);
      } catch (ExecutionException e) {
        callback.onFailure(e.getCause());
        return;
      } catch (RuntimeException | Error e) {
        callback.onFailure(e);
        return;
      }
      callback.onSuccess(value);
    }, executor);
  }

  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return AbstractTransformFuture.create(input, function, executor);
  }

  public static <I, O> ListenableFuture<O> transformAsync(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function,
      Executor executor) {
    return AbstractTransformFuture.createAsync(input, function, executor);
  }

  public static <V, X extends Throwable> ListenableFuture<V> catching(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      Function<? super X, ? extends V> fallback, Executor executor) {
    return AbstractCatchingFuture.create(input, exceptionType, fallback, executor);
  }

  public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    return AbstractCatchingFuture.createAsync(input, exceptionType, fallback, executor);
  }

  public static <O> ListenableFuture<O> submit(Callable<O> callable, Executor executor) {
    SettableFuture<O> future = SettableFuture.create();
    // Cancelling the returned future only stops a task that has not yet started; unlike Guava,
    // cancel(true) does not interrupt one already running.
    executor.execute(() -> {
      if (future.isDone()) {
        return;
      }
      try {
        future.set(callable.call());
      } catch (Throwable t) {
        future.setException(t);
      }
    });
    return future;
  }

  public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
    return submit(() -> {
      runnable.run();
      return null;
    }, executor);
  }

  public static <O> ListenableFuture<O> submitAsync(AsyncCallable<O> callable, Executor executor) {
    SettableFuture<O> future = SettableFuture.create();
    executor.execute(() -> {
      if (future.isDone()) {
        return;
      }
      try {
        ListenableFuture<O> next = callable.call();
        if (next == null) {
          throw new NullPointerException("AsyncCallable.call returned null instead of a Future.");
        }
        future.setFuture(next);
      } catch (Throwable t) {
        future.setException(t);
      }
    });
    return future;
  }

  public static <O> ListenableFuture<O> scheduleAsync(AsyncCallable<O> callable, long delay,
      TimeUnit timeUnit, ScheduledExecutorService executorService) {
    SettableFuture<O> future = SettableFuture.create();
    ScheduledFuture<?> scheduled = executorService.schedule(() -> {
      try {
        future.setFuture(callable.call());
      } catch (Throwable t) {
        future.setException(t);
      }
    }, delay, timeUnit);
    future.addListener(() -> scheduled.cancel(false), DirectExecutor.INSTANCE);
    return future;
  }

  /** A future that fails with TimeoutException if the input is not done in time. */
  public static <V> FluentFuture<V> withTimeout(ListenableFuture<V> delegate, long time,
      TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    SettableFuture<V> result = SettableFuture.create();
    ScheduledFuture<?> timer = scheduledExecutor.schedule(() -> {
      if (result.setException(new TimeoutException("Timed out: " + delegate))) {
        delegate.cancel(true);
      }
    }, time, unit);
    result.setFuture(delegate);
    result.addListener(() -> timer.cancel(false), DirectExecutor.INSTANCE);
    return result;
  }

  /** A future that completes with the input but whose cancellation leaves the input alone. */
  public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
    if (future.isDone()) {
      return future;
    }
    SettableFuture<V> result = SettableFuture.create();
    future.addListener(() -> {
      if (future.isCancelled()) {
        result.cancel(false);
        return;
      }
      try {
        result.set(getDone(future));
      } catch (ExecutionException e) {
        result.setException(e.getCause());
      } catch (Throwable t) {
        result.setException(t);
      }
    }, DirectExecutor.INSTANCE);
    return result;
  }

  @SafeVarargs
  public static <V> ListenableFuture<List<V>> allAsList(ListenableFuture<? extends V>... futures) {
    return allAsList(Arrays.asList(futures));
  }

  public static <V> ListenableFuture<List<V>> allAsList(
      Iterable<? extends ListenableFuture<? extends V>> futures) {
    return collect(futures, true);
  }

  @SafeVarargs
  public static <V> ListenableFuture<List<V>> successfulAsList(
      ListenableFuture<? extends V>... futures) {
    return successfulAsList(Arrays.asList(futures));
  }

  public static <V> ListenableFuture<List<V>> successfulAsList(
      Iterable<? extends ListenableFuture<? extends V>> futures) {
    return collect(futures, false);
  }

  /**
   * The values of all inputs in order. With allMustSucceed the first failure fails the result
   * and cancelling the result cancels the inputs; otherwise a failed input gives null.
   */
  private static <V> ListenableFuture<List<V>> collect(
      Iterable<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
    List<ListenableFuture<? extends V>> inputs = new ArrayList<>();
    futures.forEach(inputs::add);
    SettableFuture<List<V>> result = SettableFuture.create();
    if (inputs.isEmpty()) {
      result.set(ImmutableList.of());
      return result;
    }
    List<V> values = new ArrayList<>();
    for (int i = 0; i < inputs.size(); i++) {
      values.add(null);
    }
    AtomicInteger remaining = new AtomicInteger(inputs.size());
    for (int i = 0; i < inputs.size(); i++) {
      int index = i;
      ListenableFuture<? extends V> input = inputs.get(i);
      input.addListener(() -> {
        try {
          V value = getDone(input);
          synchronized (values) {
            values.set(index, value);
          }
        } catch (ExecutionException e) {
          if (allMustSucceed) {
            result.setException(e.getCause());
          }
        } catch (CancellationException e) {
          if (allMustSucceed) {
            result.cancel(false);
          }
        } catch (Throwable t) {
          if (allMustSucceed) {
            result.setException(t);
          }
        }
        if (remaining.decrementAndGet() == 0) {
          synchronized (values) {
            result.set(java.util.Collections.unmodifiableList(new ArrayList<>(values)));
          }
        }
      }, DirectExecutor.INSTANCE);
    }
    // Only allAsList passes a cancelled result on to its inputs here; Guava's successfulAsList
    // cancels its inputs too.
    if (allMustSucceed) {
      result.addListener(() -> {
        if (result.isCancelled()) {
          for (ListenableFuture<? extends V> input : inputs) {
            input.cancel(result.wasInterrupted());
          }
        }
      }, DirectExecutor.INSTANCE);
    }
    return result;
  }

  @SafeVarargs
  public static <V> Futures$FutureCombiner<V> whenAllSucceed(
      ListenableFuture<? extends V>... futures) {
    return new Futures$FutureCombiner<>(true, Arrays.asList(futures));
  }

  public static <V> Futures$FutureCombiner<V> whenAllSucceed(
      Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new Futures$FutureCombiner<>(true, ImmutableList.copyOf(futures));
  }

  @SafeVarargs
  public static <V> Futures$FutureCombiner<V> whenAllComplete(
      ListenableFuture<? extends V>... futures) {
    return new Futures$FutureCombiner<>(false, Arrays.asList(futures));
  }

  public static <V> Futures$FutureCombiner<V> whenAllComplete(
      Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new Futures$FutureCombiner<>(false, ImmutableList.copyOf(futures));
  }
}
