/*
 * Completes with null once every future in the given collection is done, whatever each outcome
 * was. The constructor puts a listener on each input that calls setOneValue, which reads that
 * input's outcome and counts it down from the shared remaining counter. When allMustSucceed is
 * true, the first failure fails this future and a cancelled input cancels it. When it is false,
 * failures and cancellations are ignored. Cancelling this future cancels every input in turn.
 */
package com.google.apps.dots.android.modules.async;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future {@link ListenableFuture#addListener(Runnable, java.util.concurrent.Executor) listener}
 * won't be run until all the futures we depend on have completed.
 */
public final class AllDoneFuture extends NSAbstractFuture {
  /**
   * When false, input failures and cancellations never end this future early; it only completes
   * with null after the last input.
   */
  private final boolean allMustSucceed;
  private final AtomicInteger remaining;

  public AllDoneFuture(Collection collection, boolean allMustSucceed) {
    this.allMustSucceed = allMustSucceed;
    // Starts at the number of inputs; with three inputs the third call to setOneValue brings it to
    // 0.
    remaining = new AtomicInteger(collection.size());
    if (collection.isEmpty()) {
      set(null);
      return;
    }
    for (ListenableFuture future : (Collection<ListenableFuture>) collection) {
      future.addListener(new Runnable() {
        @Override
        public final void run() {
          setOneValue(future);
        }
      }, Async.sameThreadExecutor);
    }
    // Propagate cancellation to the input futures.
    super.executionListAdd(new Runnable() {
      @Override
      public final void run() {
        if (isCancelled()) {
          // The interrupt flag this future was cancelled with is handed on to each input.
          boolean wasInterrupted = wasInterrupted();
          for (ListenableFuture future : (Collection<ListenableFuture>) collection) {
            future.cancel(wasInterrupted);
          }
        }
      }
    }, Async.sameThreadExecutor);
  }

  private final void setExceptionAndMaybeLog(Throwable t) {
    if (allMustSucceed) {
      super.setException(t);
    }
  }

  public final void setOneValue(Future<?> future) {
    // Being done already is only allowed when an earlier input failed or was cancelled under
    // allMustSucceed, or this future itself was cancelled.
    if (isDone()) {
      Preconditions.checkState(allMustSucceed || isCancelled(),
          "Future was done before all dependencies completed");
    }
    try {
      Preconditions.checkState(future.isDone(),
          "Tried to set value from future which is not done");
      // The value is discarded; the call only brings out a failure or cancellation.
      Uninterruptibles.getUninterruptibly(future);
    } catch (CancellationException e) {
      if (allMustSucceed) {
        cancel(false);
      }
    } catch (ExecutionException e) {
      setExceptionAndMaybeLog(e.getCause());
    } catch (Throwable t) {
      setExceptionAndMaybeLog(t);
    } finally {
      // Runs for every outcome, so each input counts down exactly once; a negative count means
      // more calls than inputs.
      int newRemaining = remaining.decrementAndGet();
      Preconditions.checkState(newRemaining >= 0, "Less than 0 remaining futures");
      if (newRemaining == 0) {
        set(null);
      }
    }
  }
}
