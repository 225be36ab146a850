// Stand-in for Guava's ClosingFuture: a future pipeline whose steps register resources that are
// closed once the pipeline's final future is done. The steps of one pipeline share one list of
// resources.
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import java.util.concurrent.Executor;

public final class ClosingFuture<V> {
  public static final LazyLogger logger = new LazyLogger(ClosingFuture.class);

  final ClosingFuture$CloseableList closeables;
  private final FluentFuture<V> future;

  public ClosingFuture(ListenableFuture<V> future) {
    this(future, new ClosingFuture$CloseableList());
  }

  ClosingFuture(ListenableFuture<V> future, ClosingFuture$CloseableList closeables) {
    this.future = FluentFuture.from(future);
    this.closeables = closeables;
  }

  public static <V> ClosingFuture<V> from(ListenableFuture<V> future) {
    return new ClosingFuture<>(future);
  }

  public static <V extends AutoCloseable> ClosingFuture<V> eventuallyClosing(
      ListenableFuture<V> future, Executor closingExecutor) {
    ClosingFuture<V> result = new ClosingFuture<>(Futures.nonCancellationPropagating(future));
    Futures.addCallback(future, new ClosingFuture$3(result, closingExecutor), DirectExecutor.INSTANCE);
    return result;
  }

  public static <V> ClosingFuture<V> submitAsync(
      ClosingFuture$AsyncClosingCallable<V> callable, Executor executor) {
    ClosingFuture$CloseableList closeables = new ClosingFuture$CloseableList();
    // The returned step's own resources are not moved into this pipeline's list in this stub, so
    // closing the pipeline does not reach them; Guava merges them in.
    ListenableFuture<V> future =
        Futures.submitAsync(() -> callable.call(closeables.closer).future, executor);
    return new ClosingFuture<>(future, closeables);
  }

  @SuppressWarnings("unchecked")
  public <U> ClosingFuture<U> transform(
      ClosingFuture$ClosingFunction<? super V, U> function, Executor executor) {
    // A step can be transformed or finished more than once in this stub; Guava throws
    // IllegalStateException on a second use.
    ClosingFuture$ClosingFunction<Object, U> f = (ClosingFuture$ClosingFunction<Object, U>) function;
    ListenableFuture<U> next =
        future.transform((Function<V, U>) v -> {
          try {
            return f.apply(closeables.closer, v);
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            // A checked exception from the step fails the output wrapped in
            // UncheckedExecutionException in this stub; Guava fails it with the exception itself.
            throw new UncheckedExecutionException(e);
          }
        }, executor);
    return new ClosingFuture<>(next, closeables);
  }

  @SuppressWarnings("unchecked")
  public <U> ClosingFuture<U> transformAsync(
      ClosingFuture$AsyncClosingFunction<? super V, U> function, Executor executor) {
    ClosingFuture$AsyncClosingFunction<Object, U> f =
        (ClosingFuture$AsyncClosingFunction<Object, U>) function;
    ListenableFuture<U> next =
        future.transformAsync(v -> {
          ClosingFuture<U> step = f.apply(closeables.closer, v);
          step.closeables.moveTo(closeables);
          return step.future;
        }, executor);
    return new ClosingFuture<>(next, closeables);
  }

  public <X extends Throwable> ClosingFuture<V> catching(
      Class<X> exceptionType, ClosingFuture$ClosingFunction<? super X, ? extends V> fallback,
      Executor executor) {
    ListenableFuture<V> next =
        future.catching(exceptionType, (Function<X, V>) x -> {
          try {
            return fallback.apply(closeables.closer, x);
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new UncheckedExecutionException(e);
          }
        }, executor);
    return new ClosingFuture<>(next, closeables);
  }

  /** The future of this step that ignores cancellation of the pipeline. */
  public ListenableFuture<?> statusFuture() {
    return Futures.nonCancellationPropagating(future);
  }

  /** Ends the pipeline: its resources are closed once the returned future is done. */
  public FluentFuture<V> finishToFuture() {
    future.addListener(closeables::close, DirectExecutor.INSTANCE);
    return future;
  }

  public boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }
}
