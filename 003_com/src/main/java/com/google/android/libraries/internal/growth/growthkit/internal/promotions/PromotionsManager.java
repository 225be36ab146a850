package com.google.android.libraries.internal.growth.growthkit.internal.promotions;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;

/** Takes the events the app reports and shows the promotion they trigger, if any. */
public interface PromotionsManager {
  /** Completes with whether a promotion was shown for the event. */
  ListenableFuture processClearcutEventAsync(Promotion$ClearcutEvent clearcutEvent, String accountName);
}
