/*
 * Holds pixel tracker requests in a request log kept in global preferences and sends them later in
 * batches. submit appends a request to that log on a CPU queue task. It then asks for a sweep
 * through requestCleanup, which posts a delayed runnable that starts a SubmitPendingRequestsTask
 * for this store. The sweep reads the retry limit and backoff constants below, and calls back into
 * submit and requestCleanup to requeue requests or wake up after a backoff.
 */
package com.google.apps.dots.android.modules.store.pixeltracking;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.analytics.pixeltracking.PTUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog$Builder;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.concurrent.TimeUnit;

/**
 * All the pixel tracker requests are submitted in this class. Requests are stored in preferences
 * and sent later in a batch.
 */
public final class PixelTrackerRequestStore {
  public static final Logd LOGD = Logd.get(PixelTrackerRequestStore.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/store/pixeltracking/PixelTrackerRequestStore");

  /**
   * The sweep checks a request's initTimestamp against this three-day limit while offline;
   * anything older is logged and not requeued.
   */
  public static final long CLEANUP_EXPIRY_MS = TimeUnit.DAYS.toMillis(3);

  /**
   * A failed request is resubmitted only while its new numTries stays below this, so it gets at
   * most five attempts in all.
   */
  public final int maxNumOfRetries = 5;
  /**
   * The backoff wait is backoffBaseMs * backoffMultiplier^numTries; for example, numTries 2 gives
   * 10000 * 4 = 40000 ms.
   */
  public final int backoffBaseMs = 10000;
  public final int backoffMultiplier = 2;

  /**
   * Every submit and every backoff wake-up posts through this single delayed runnable.
   */
  private final DelayedRunnable cleanupRunnable;

  public PixelTrackerRequestStore() {
    cleanupRunnable =
        new DelayedRunnable(
            new AsyncUtil$$ExternalSyntheticLambda5(),
            new Runnable() {
              @Override
              public void run() {
                new SubmitPendingRequestsTask(PixelTrackerRequestStore.this, Queues.cpu()).execute();
              }
            });
  }

  /**
   * Issues cleanup request with a delay specified to rate limit it.
   */
  public final void requestCleanup(long withDelayMs) {
    cleanupRunnable.postDelayed$ar$ds(withDelayMs, 0);
  }

  /** Submits pixel tracker request. */
  public final void submit(final DotsClient$PixelTrackerRequest request) {
    // The check runs on the caller's thread, so a request with bit 8 of bitField0_ clear throws
    // before anything is stored or scheduled.
    Preconditions.checkArgument((request.bitField0_ & 8) != 0);
    new QueueTask(Queues.cpu()) {
      @Override
      protected void doInBackground() {
        try {
          DotsClient$PixelTrackerRequestLog$Builder requestLogBuilder =
              PTUtil.getPixelTrackingRequestLog(false).toBuilder();
          // Append the request to the stored request log.
          requestLogBuilder.copyOnWrite();
          DotsClient$PixelTrackerRequestLog requestLog =
              requestLogBuilder.instance;
          Internal$ProtobufList requests = requestLog.requests_;
          // The stored list may not be modifiable, so it is swapped for a mutable copy before the
          // request is appended.
          if (!requests.isModifiable()) {
            requestLog.requests_ = GeneratedMessageLite.mutableCopy(requests);
          }
          requestLog.requests_.add(request);
          // The whole log is written back with the new request at its end; if reading or writing
          // throws, the error is logged and this request is not stored.
          NSInject.get(Preferences.class).global().setPixelTrackingRequestLog(
              requestLogBuilder.build());
        } catch (RuntimeException e) {
          logger.atSevere().withCause(e).log(
              "Uploading request %s to preference failed.", request.requestUrl_);
        }
      }
    }.execute();

    // A sweep is requested after 200 ms when connected and after 30 s when offline, whether or not
    // the background write has finished yet.
    if (NSInject.get(NSConnectivityManager.class).isConnected) {
      requestCleanup(200);
    } else {
      requestCleanup(30 * 1000);
    }
  }
}
