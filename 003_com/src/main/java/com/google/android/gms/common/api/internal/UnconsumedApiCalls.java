package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps track of PendingResults that have not been consumed yet.
 *
 * <p>
 * Results are held weakly and are dropped from the set once they are
 * consumed. On release, every tracked result that is not a transform is
 * cancelled.
 */
public final class UnconsumedApiCalls {

  public static final Status CONNECTION_LOST =
      new Status(8, "The connection to Google Play services was lost");

  /**
   * Entries vanish once a result is otherwise unreachable, and each call on the set is
   * synchronized.
   */
  final Set<BasePendingResult<?>> mUnconsumedCalls =
      Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult<?>,
          Boolean>()));
  private final ResultConsumedCallback mResultListener = new ResultListener(this);

  public interface ResultConsumedCallback {
    void onConsumed(BasePendingResult<?> result);
  }

  /**
   * Tracks the result and registers this instance's listener as its
   * ResultConsumedCallback.
   *
   * @param result the result to track.
   */
  final void add(BasePendingResult<?> result) {
    // Added before the callback is set, so a removal by the listener cannot come before the add.
    mUnconsumedCalls.add(result);
    result.setResultConsumedCallback(mResultListener);
  }

  /**
   * Detaches the callback from every tracked result and cancels those that
   * are not transforms, removing the cancelled ones from the set.
   */
  public final void release() {
    Set<BasePendingResult<?>> unconsumedCalls = mUnconsumedCalls;
    // A snapshot is iterated rather than the set, because the loop removes entries and the
    // listener may remove others while it runs.
    BasePendingResult<?>[] resultsAwaitingCancellation =
        unconsumedCalls.toArray(new BasePendingResult<?>[0]);
    for (BasePendingResult<?> unconsumedResult : resultsAwaitingCancellation) {
      // The callback is cleared first, so the result no longer reports to this instance.
      unconsumedResult.setResultConsumedCallback(null);
      // Only results that were actually cancelled are removed, so transforms stay tracked after
      // release.
      if (unconsumedResult.cancelUnlessTransform()) {
        mUnconsumedCalls.remove(unconsumedResult);
      }
    }
  }

  /**
   * Listens for result consumption and removes the result reference from the set if it is consumed.
   */
  static final class ResultListener implements ResultConsumedCallback {
    private final UnconsumedApiCalls unconsumedApiCalls;

    ResultListener(UnconsumedApiCalls parent) {
      unconsumedApiCalls = parent;
    }

    @Override
    public final void onConsumed(BasePendingResult<?> result) {
      unconsumedApiCalls.mUnconsumedCalls.remove(result);
    }
  }
}
