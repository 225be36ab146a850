/*
 * Reads the article visual treatment type from an immersive header and returns it in an
 * already-completed future, so no work is deferred. Failures fall back to type 0.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveHeader;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmersiveHeaderTreatmentTransform implements FTransform {
  @Override
  public ListenableFuture<Integer> apply(Object immersiveHeader) {
    // The input must be an DotsPostRendering$ImmersiveHeader; any other type throws ClassCastException here.
    return Async.immediateFuture(((DotsPostRendering$ImmersiveHeader) immersiveHeader).articleVisualTreatmentType_);
  }

  @Override
  public ListenableFuture<Integer> fallback(Throwable throwable) {
    return Async.immediateFuture(0);
  }
}
