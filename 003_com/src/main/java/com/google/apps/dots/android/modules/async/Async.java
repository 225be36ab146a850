package com.google.apps.dots.android.modules.async;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class Async {

  /**
   * Executes all work on the same thread, so only use for fast, non-blocking work.
   */
  public static final Executor sameThreadExecutor = new Async$1();

  private static final FTransform DEREFERENCER = new Async$8();

  static final class ImmediateCancelledFuture
      implements ListenableFuture {

    public ImmediateCancelledFuture() {}

    @Override
    public final void addListener(Runnable listener, Executor executor) {
      // Already complete, so the listener is handed to the executor immediately.
      executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
      // It cannot be cancelled again, so this always reports false.
      return false;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
      // Never returns a value and never waits; both get methods always throw the shared
      // cancellation exception.
      throw NSAbstractFuture.GENERIC_CANCELLATION_EXCEPTION;
    }

    @Override
    public final Object get() {
      throw NSAbstractFuture.GENERIC_CANCELLATION_EXCEPTION;
    }

    @Override
    public final boolean isCancelled() {
      return true;
    }

    @Override
    public final boolean isDone() {
      return true;
    }
  }

  /** A future that has already reached the cancelled state. */
  public static final ListenableFuture IMMEDIATE_CANCELLED_FUTURE = new ImmediateCancelledFuture();

  /**
   * The callback runs on whichever thread completes the future, so it must be fast and
   * non-blocking.
   */
  public static ListenableFuture addCallback(ListenableFuture future, FutureCallback futurecallback) {
    Futures.addCallback(future, futurecallback, sameThreadExecutor);
    return future;
  }

  /** The callback runs on the given executor (an AsyncToken runs it on the main thread while alive). */
  public static void addCallback(ListenableFuture future, FutureCallback futurecallback, Executor executor) {
    Futures.addCallback(future, futurecallback, executor);
  }

  /** addCallback under the shrunk name some callers use. */
  public static void addCallback$ar$ds(ListenableFuture future, FutureCallback futurecallback) {
    addCallback(future, futurecallback);
  }

  /** A future that has already failed with the given throwable. */
  public static ListenableFuture immediateFailedFuture(Throwable throwable) {
    return Futures.immediateFailedFuture(throwable);
  }

  /**
   * A list of the futures' values once every one is done, in the collection's order, with null in
   * place of each future that failed.
   */
  public static ListenableFuture successfulAsList(Collection futures) {
    return listFuture(futures, false);
  }

  /** A fallback for withFallback that answers any failure with the given value. */
  public static AsyncFunction constantFallback(Object value) {
    return throwable -> Futures.immediateFuture(value);
  }

  public static void addListener(ListenableFuture<?> future, Runnable runnable) {
    future.addListener(runnable, sameThreadExecutor);
  }

  public static void addListener(ListenableFuture<?> future, Runnable runnable, Executor executor) {
    future.addListener(runnable, executor);
  }

  /**
   * Like {@link #transform(ListenableFuture, FTransform, Executor)} but takes a synchronous
   * callback instead.
   */
  public static ListenableFuture addSynchronousCallback(ListenableFuture listenablefuture, FutureCallback futurecallback, Executor executor) {
    return transform(listenablefuture, new Async$9(futurecallback, listenablefuture), executor);
  }

  /** A future that already holds the value. */
  public static ListenableFuture immediateFuture(Object value) {
    return Futures.immediateFuture(value);
  }

  public static ListenableFuture allAsList(ListenableFuture... futures) {
    // Any failing input fails the resulting list future.
    return listFuture(ImmutableList.copyOf(futures), true);
  }

  public static ListenableFuture dereference(ListenableFuture listenablefuture) {
    return transform(listenablefuture, DEREFERENCER);
  }

  /** firstToSucceed under the name most callers use. */
  public static ListenableFuture firstToSucceed$ar$ds(Collection collection) {
    return firstToSucceed(collection);
  }

  public static ListenableFuture firstToSucceed(Collection collection) {
    int i = collection.size();
    // With no inputs nothing could ever complete the output, so an empty collection is rejected.
    Preconditions.checkArgument(i > 0, "Must have at least one input future");
    // Concurrency level is capped at 8; for example, 20 inputs give capacity 20 and level 8.
    int j = Math.min(i, 8);
    Set<ListenableFuture> set = Collections.newSetFromMap(
        new ConcurrentHashMap<ListenableFuture, Boolean>(i, 0.75f, j));
    // Holds inputs that have not failed yet; each failing input removes itself, and the last
    // removal fails the output.
    set.addAll(collection);
    final NSSettableFuture future = new NSSettableFuture(true);
    Iterator iterator = collection.iterator();
    do {
      if (!iterator.hasNext()) {
        break;
      }
      ListenableFuture listenablefuture = (ListenableFuture) iterator.next();
      addCallback(listenablefuture, new Async$15(future, set, listenablefuture));
    } while (true);
    addCallback(future, new Async$16(future, set));
    return future;
  }

  public static Runnable runningOn(final Runnable delegate, final Executor executor) {
    // Nothing needs re-posting for the same-thread executor, so the delegate itself is returned
    // unwrapped.
    if (executor == sameThreadExecutor) {
      return delegate;
    }
    return new Async$2(executor, delegate);
  }

  public static ListenableFuture listFuture(Collection collection, final boolean allMustSucceed) {
    // The value list is built only after AllDoneFuture succeeds, in the collection's iteration
    // order.
    return transform(new AllDoneFuture(collection, allMustSucceed), new Async$10(collection));
  }

  /**
   * Makes an expiring future for the given future, failing it with a
   * {@link java.util.concurrent.TimeoutException} if it has not finished in the given number of
   * milliseconds.
   */
  public static ListenableFuture makeExpiringFuture(ListenableFuture listenable, boolean cancel, final long timeoutMs, final Executor executor) {
    TransformFuture returnVal = new TransformFuture(new Async$12(listenable), listenable);
    // The input notifies the result as soon as it finishes, independently of the timer.
    listenable.addListener(returnVal, sameThreadExecutor);
    // The timer is posted on the main thread whether or not the input finishes first.
    AsyncUtil.postDelayedOnMainThread(new Async$13(executor, returnVal, timeoutMs, cancel, listenable), timeoutMs);
    return returnVal;
  }

  /** Makes a ListenableFuture that will complete (with a null value) after timeoutMs. */
  public static ListenableFuture makeTimerFuture(long timeoutMs, final Executor executor) {
    final NSSettableFuture future = new NSSettableFuture(true);
    AsyncUtil.postDelayedOnMainThread(new Async$14(executor, future), timeoutMs);
    return future;
  }

  public static ListenableFuture transformNoCancellation(ListenableFuture future, FTransform transform, Executor executor) {
    Async$7 transformFuture = new Async$7(transform, future);
    future.addListener(transformFuture, executor);
    return transformFuture;
  }

  public static ListenableFuture whenAllDone(ListenableFuture... futures) {
    // Unlike allAsList, the resulting value is null rather than a list, and any failing input
    // fails it.
    return new AllDoneFuture(ImmutableList.copyOf(futures), true);
  }

  /** whenAllDone over a list of futures. */
  public static ListenableFuture whenAllDone(Iterable<? extends ListenableFuture<?>> futures) {
    return new AllDoneFuture(ImmutableList.copyOf(futures), true);
  }

  public static ListenableFuture withFallback(ListenableFuture listenablefuture, AsyncFunction asyncfunction) {
    return transform(listenablefuture, new Async$6(listenablefuture, asyncfunction), sameThreadExecutor);
  }

  public static ListenableFuture transform(ListenableFuture listenablefuture, FTransform ftransform) {
    return transform(listenablefuture, ftransform, sameThreadExecutor);
  }

  public static ListenableFuture transform(ListenableFuture listenablefuture,
                                           final FTransform transform,
                                           Executor executor) {
    // The result future is itself the listener; it applies the transform on the executor once the
    // input finishes.
    TransformFuture returnVal = new TransformFuture(transform, listenablefuture);
    listenablefuture.addListener(returnVal, executor);
    return returnVal;
  }

  /** A future that follows the given one, whose cancelling leaves the given one running. */
  public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
    return Futures.nonCancellationPropagating(future);
  }

  public static ListenableFuture transform(ListenableFuture listenablefuture, final Function function) {
    // Function adapters wrap the synchronous result in an already-completed future.
    return transform(listenablefuture, new Async$4(function), sameThreadExecutor);
  }

  public static ListenableFuture transform(ListenableFuture listenablefuture, final Function function, Executor executor) {
    return transform(listenablefuture, new Async$4(function), executor);
  }

  public static ListenableFuture transform(ListenableFuture listenablefuture, final AsyncFunction transformation) {
    return transform(listenablefuture, new Async$5(transformation), sameThreadExecutor);
  }

  public static ListenableFuture transform(ListenableFuture listenablefuture, final AsyncFunction asyncfunction, Executor executor) {
    return transform(listenablefuture, new Async$5(asyncfunction), executor);
  }

  public static void addCallback$ar$ds$fbb7fcaf_0(ListenableFuture future, FutureCallback futurecallback) {
    addCallback(future, futurecallback);
  }

  public static void addListener$ar$ds$51e5f4bd_0(ListenableFuture<?> future, Runnable runnable) {
    addListener(future, runnable);
  }

  /** addListener under the shrunk name DataListUtil calls. */
  public static void addListener$ar$ds$5d925e3_0(
      ListenableFuture<?> future, Runnable runnable, Executor executor) {
    addListener(future, runnable, executor);
  }
}
