/*
 * Keeps pixel tracker requests across failures and offline periods. submit stores a request in
 * preferences and schedules a delayed flush. The flush sends what is stored, and the send callback
 * resubmits failed requests with backoff until the retry limit is reached.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.TimeUnit;

public final class PixelTrackerRequestStore {
  public static final Logd LOGD = Logd.get(PixelTrackerRequestStore.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  public static final long CLEANUP_EXPIRY_MS = TimeUnit.DAYS.toMillis(3);
  /**
   * A single delayed runnable, posted on the main-thread handler, through which every cleanup
   * scheduling goes.
   */
  private final DelayedRunnable cleanupRunnable = new DelayedRunnable(AsyncUtil.mainThreadHandler, new PixelTrackerRequestStore$1(this));
  public final int maxNumOfRetries = 5;
  public final int backoffBaseMs = 10 * 1000;
  public final int backoffMultiplier = 2;

  public final void requestCleanup(long delayMs) {
    cleanupRunnable.postDelayed$ar$ds(delayMs, 0);
  }

  public final void submit(DotsClient$PixelTrackerRequest request) {
    // The request must carry a request URL.
    Preconditions.checkArgument((request.bitField0_ & 8) != 0);
    Object[] logArgs = {request.requestUrl_};
    new PixelTrackerRequestStore$2(Queues.cpu(), request).execute();
    if (NSDepend.connectivityManager().isConnected) {
      // When online, the flush runs 200 ms later; when offline, it waits 30000 ms before the next
      // pass checks connectivity again.
      requestCleanup(200);
    } else {
      requestCleanup(TimeUnit.SECONDS.toMillis(30));
    }
  }
}
