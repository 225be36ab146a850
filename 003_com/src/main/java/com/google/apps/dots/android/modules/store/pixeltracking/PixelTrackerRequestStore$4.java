package com.google.apps.dots.android.modules.store.pixeltracking;

import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest$Builder;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The outcome of one pixel request sent from the stored log: a sent request is done; a failed one
 * goes back to the store with one more try counted and its time set, so it waits out its backoff,
 * until the store's retries are used up.
 */
final class PixelTrackerRequestStore$4 implements FutureCallback {
  private final PixelTrackerRequestStore store;
  private final DotsClient$PixelTrackerRequest request;

  PixelTrackerRequestStore$4(PixelTrackerRequestStore store, DotsClient$PixelTrackerRequest request) {
    this.store = store;
    this.request = request;
  }

  @Override
  public final void onSuccess(Object response) {}

  @Override
  public final void onFailure(Throwable t) {
    int tries = request.numTries_ + 1;
    if (tries >= store.maxNumOfRetries) {
      PixelTrackerRequestStore.LOGD.w("Request: %s failed %d times. Discard it", request.requestUrl_, tries);
      return;
    }
    DotsClient$PixelTrackerRequest$Builder builder =
        request.toBuilder();
    builder.copyOnWrite();
    DotsClient$PixelTrackerRequest retry = builder.instance;
    // Presence bits: 0x10 numTries_, 0x40 requestTimestamp_.
    retry.numTries_ = tries;
    retry.bitField0_ |= 16;
    retry.requestTimestamp_ = System.currentTimeMillis();
    retry.bitField0_ |= 64;
    store.submit(builder.build());
  }
}
