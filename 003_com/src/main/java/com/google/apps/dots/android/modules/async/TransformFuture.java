/*
 * Chains one future onto another. When the input completes, run() passes its value to the
 * transform's apply, or passes the failure cause to the transform's fallback, and this future then
 * takes on the outcome of whatever future comes back. A null return completes this future with
 * null. A throw from apply, or an error while reading the input, fails it instead. Cancelling it
 * cancels the input and any output it is following.
 */
package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The result of {@link Async#transform}: run as a listener of its input, it applies the transform
 * (or its fallback, on failure) and takes on the outcome of the future that returns.
 */
public class TransformFuture extends NSAbstractFuture implements Runnable {
  private final FTransform transform;
  private final ListenableFuture input;
  private volatile ListenableFuture output;

  public TransformFuture(FTransform transform, ListenableFuture input) {
    this.transform = transform;
    this.input = input;
  }

  /** Whether cancelling this future cancels the input too. */
  boolean propagatesCancellation() {
    return true;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Only the first successful cancel is passed on; later calls return false and touch nothing.
    if (!super.cancel(mayInterruptIfRunning)) {
      return false;
    }
    if (propagatesCancellation()) {
      input.cancel(mayInterruptIfRunning);
    }
    ListenableFuture out = output;
    if (out != null) {
      out.cancel(mayInterruptIfRunning);
    }
    return true;
  }

  @Override
  public final void run() {
    // Covers a cancel that came before the input finished: no transform runs.
    if (isDone()) {
      return;
    }
    ListenableFuture next;
    try {
      Object value;
      try {
        value = Uninterruptibles.getUninterruptibly(input);
      } catch (CancellationException e) {
        cancel(false);
        return;
      } catch (ExecutionException e) {
        // Unwraps the ExecutionException so the fallback sees the original error.
        next = transform.fallback(e.getCause() == null ? e : e.getCause());
        follow(next);
        return;
      }
      next = transform.apply(value);
    } catch (Throwable t) {
      setException(t);
      return;
    }
    follow(next);
  }

  private void follow(final ListenableFuture next) {
    if (next == null) {
      set(null);
      return;
    }
    // Stored before the cancel check, so a cancel running at the same time either finds output and
    // cancels it, or is seen by isCancelled.
    output = next;
    if (isCancelled()) {
      next.cancel(false);
      return;
    }
    // The listener runs on whichever thread completes next.
    next.addListener(() -> {
      try {
        set(Uninterruptibles.getUninterruptibly(next));
      } catch (CancellationException e) {
        cancel(false);
      } catch (ExecutionException e) {
        setException(e.getCause() == null ? e : e.getCause());
      } catch (Throwable t) {
        setException(t);
      }
    }, Async.sameThreadExecutor);
  }
}
