/*
 * Completes the future it was given with the Status of a fence update, after logging success or
 * failure. The future is completed for failed updates too, so callers must inspect the Status
 * rather than rely on the future failing.
 */
package com.google.apps.dots.android.newsstand.service;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.SettableFuture;

final class FenceUpdateResultCallback implements ResultCallback {
  private final SettableFuture futureToSet;

  @Override
  public final void onResult(Result result) {
    // Assumes the result delivered is a Status.
    Status status = (Status) result;
    SettableFuture settableFuture = futureToSet;
    Status status2 = status;
    if (!status2.isSuccess()) {
      AwarenessApiWrapper.LOGD.w(null, "Fence update failed: %s", status2);
    } else {
      AwarenessApiWrapper.LOGD.li("Fence update successful: %s", status2);
    }

    settableFuture.set(status);
  }

  FenceUpdateResultCallback(SettableFuture settableFuture) {
    this.futureToSet = settableFuture;
  }
}
