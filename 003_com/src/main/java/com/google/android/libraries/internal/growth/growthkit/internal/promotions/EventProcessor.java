package com.google.android.libraries.internal.growth.growthkit.internal.promotions;

import com.google.common.util.concurrent.ListenableFuture;

/** Evaluates the stored promotions of an account against one reported event. */
public interface EventProcessor {
  /** Completes with whether a promotion was shown. */
  ListenableFuture processEventAsync(EventProcessor$ProcessingContext processingContext);
}
