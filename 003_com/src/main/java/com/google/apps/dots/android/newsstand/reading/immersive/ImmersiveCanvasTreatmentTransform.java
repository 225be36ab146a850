/*
 * Maps an immersive canvas to a future article visual treatment type. It looks up the header
 * stored under the id given at construction, for the current user token, and feeds that result
 * through headerToTreatment. The canvas passed to apply is never read.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmersiveCanvasTreatmentTransform implements FTransform {
  private final String immersiveHeaderId;
  private final FTransform headerToTreatment;

  public ImmersiveCanvasTreatmentTransform(String immersiveHeaderId, FTransform headerToTreatment) {
    this.immersiveHeaderId = immersiveHeaderId;
    this.headerToTreatment = headerToTreatment;
  }

  @Override
  public ListenableFuture<Integer> apply(Object immersiveCanvas) {
    return Async.transform(
        NSDepend.immersiveHeaderStore().getAvailable(NSAsyncScope.userToken(), immersiveHeaderId),
        headerToTreatment);
  }

  @Override
  public ListenableFuture<Integer> fallback(Throwable throwable) {
    // On failure this future holds null, not the 0 that ImmersiveHeaderTreatmentTransform.fallback
    // gives.
    return Async.immediateFuture(null);
  }
}
