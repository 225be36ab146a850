// Stand-in for the upload controller's record of an sGTM destination in backoff: each failure
// doubles the wait from the retry interval, up to the maximum wait.
package com.google.android.gms.measurement.internal;

public final class UploadController$SgtmConnectionInfo {
  public int retryCount = 1;
  public long nextRetryTime;

  public UploadController$SgtmConnectionInfo(UploadController uploadController) {
    nextRetryTime = calculateNextRetryTime();
  }

  public long calculateNextRetryTime() {
    long wait = G.sgtmBatchRetryInterval.get() << Math.min(retryCount - 1, 30);
    return System.currentTimeMillis() + Math.min(wait, G.sgtmBatchRetryMaxWait.get());
  }
}
