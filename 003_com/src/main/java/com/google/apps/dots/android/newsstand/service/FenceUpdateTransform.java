/*
 * Turns a fence update into an FTransform step. apply ignores its input and sends the stored
 * request through the wrapper's client. It then returns a future that FenceUpdateResultCallback
 * completes with the Status, including failed ones. fallback passes any error on as a failed
 * future. The update is sent on the client as it stands, so the wrapper's client should be
 * connected before apply runs.
 */
package com.google.apps.dots.android.newsstand.service;

import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

/**
 * {@link FTransform} implementation that updates a fence using the Fence API.
 */
public final class FenceUpdateTransform implements FTransform {
  private final AwarenessApiWrapper wrapper;
  private final FenceUpdateRequest fenceUpdateRequest;

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    // apply returns at once. The future stays pending until the callback fires, which happens
    // within the 5-second result timeout at the latest.
    SettableFuture future = SettableFuture.create();
    ContextManager.FenceApi
        .updateFences(wrapper.googleApiClient, fenceUpdateRequest)
        .setResultCallback(new FenceUpdateResultCallback(future), 5, TimeUnit.SECONDS);
    return future;
  }

  public FenceUpdateTransform(AwarenessApiWrapper awarenessApiWrapper,
      FenceUpdateRequest fenceUpdateRequest2) {
    this.wrapper = awarenessApiWrapper;
    this.fenceUpdateRequest = fenceUpdateRequest2;
  }

  @Override
  public final ListenableFuture<Status> fallback(Throwable t) throws Throwable {
    return Async.immediateFailedFuture(t);
  }
}
