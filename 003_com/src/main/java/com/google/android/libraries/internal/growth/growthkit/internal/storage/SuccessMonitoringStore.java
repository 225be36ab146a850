package com.google.android.libraries.internal.growth.growthkit.internal.storage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

/** The shown promotions whose success is monitored, each for its success rule's window. */
public interface SuccessMonitoringStore {
  /** Drops the windows that have ended. */
  ListenableFuture cleanStaleMonitoringWindows();

  /** Monitors the promotion from its display time for its success rule's window. */
  ListenableFuture putPromotionForMonitoring(PromoProvider$GetPromosResponse$Promotion promotion, long displayTimeMillis);

  /** Completes with the set of promotions whose window is open at that time. */
  ListenableFuture retrievePromotionsWithOpenMonitoringWindow(long closestWindowStartTimeMillis);
}
