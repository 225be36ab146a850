package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.proto.DotsClient$MutationLog;

/** The clock the mutation upload's retry backoff reads. */
public final class MutationRetryPolicy {
  public final AndroidWrappers$SystemClockWrapper clock = new AndroidWrappers$SystemClockWrapper();

  // The policy as the v1 store's upload task applies it inline (MutationStore$4, MutationStore$4$1);
  // the V2 store's Kotlin calls it through these.

  /** The wait after the log's failed tries: 10 s times 2 to the number of tries. */
  public static long getBackoffInterval(DotsClient$MutationLog log) {
    return (long) (Math.pow(2.0d, log.numTries_) * 10000.0d);
  }

  /**
   * Whether the log may be uploaded again: it has no failed tries, or its backoff interval has
   * passed since the last HTTP failure.
   */
  public static boolean isReadyToRetry(DotsClient$MutationLog log) {
    if (log.numTries_ == 0) {
      return true;
    }
    long now = System.currentTimeMillis();
    return !(log.lastHttpFailureTime_ <= now && now - log.lastHttpFailureTime_ <= getBackoffInterval(log));
  }

  /**
   * Whether a failed upload with this HTTP status is tried again: not for client errors other than
   * 429 (Too Many Requests), and not once the tries reach 12.
   */
  public static boolean shouldRetryOnFailureResponse(DotsClient$MutationLog log, int responseStatus) {
    return !((responseStatus / 100 == 4 && responseStatus != 429) || log.numTries_ + 1 >= 12);
  }
}
