/*
 * Stores promotions in a time window store, keyed by promotion, so success can be watched for a
 * period after display. putPromotionForMonitoring checks the success rule and records a window
 * running from the display time to the display time plus the rule's window.
 * retrievePromotionsWithOpenMonitoringWindow reads the records with open windows and unwraps their
 * promotions. cleanStaleMonitoringWindows passes the current time to the store's clearing call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.InvalidSuccessRuleException;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.SuccessMonitoringStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.TimeWindowStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.records.TimeWindowStoreRecord;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.growth.proto.Promotion$SuccessRule;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** SuccessMonitoringStore implementation that delegates to the given TimeWindowStore. */
public final class SqliteSuccessMonitoringStore implements SuccessMonitoringStore {
  private final TimeWindowStore successMonitoringStore;

  public SqliteSuccessMonitoringStore(TimeWindowStore successMonitoringStore) {
    this.successMonitoringStore = successMonitoringStore;
  }

  @Override
  public ListenableFuture cleanStaleMonitoringWindows() {
    // The cutoff is read from the wall clock at call time, not from an injected clock.
    return successMonitoringStore.clearWindowsForAccountEndingBeforeCutOffTime$ar$ds(System.currentTimeMillis());
  }

  @Override
  public ListenableFuture putPromotionForMonitoring(
      PromoProvider$GetPromosResponse$Promotion promotion, long displayTimeMillis) {
    Promotion$SuccessRule successRule = promotion.successRule_;
    // Both failures come back as failed futures rather than thrown exceptions, so callers see them
    // only when they inspect the future.
    if (successRule == null) {
      return Futures.immediateFailedFuture(
        new InvalidSuccessRuleException("Promotion has no success rule"));
    }
    // The first presence bit tells whether a success window is set.
    if ((successRule.bitField0_ & 1) == 0) {
      return Futures.immediateFailedFuture(
        new InvalidSuccessRuleException("Promotion success rule has no monitoring window"));
    }
    // The window end is the display time plus the rule's seconds converted to milliseconds: a
    // display time of 1,000 with a 60-second window gives 61,000.
    return successMonitoringStore.put$ar$ds$f5cb34cc_0(
        PromotionKeysHelper.of(promotion),
        promotion,
        displayTimeMillis,
        displayTimeMillis
            + TimeUnit.SECONDS.toMillis(successRule.successWindowSeconds_));
  }

  @Override
  public ListenableFuture retrievePromotionsWithOpenMonitoringWindow(
      long closestWindowStartTimeMillis) {
    ListenableFuture futureRecords =
        successMonitoringStore.getAllWithOpenWindow$ar$ds(closestWindowStartTimeMillis);
    // If the read fails, the mapping is skipped and the returned future fails too; the mapping
    // runs on the thread that completes the read.
    return AbstractTransformFuture.createAsync(
        FluentFuture.from(futureRecords),
        (AsyncFunction) (records) -> {
          // A set, so records that carry equal promotions collapse into one entry.
          Set promotions = new HashSet();
          for (TimeWindowStoreRecord record : (Collection<TimeWindowStoreRecord>) records) {
            promotions.add(((PromoProvider$GetPromosResponse$Promotion) record.message));
          }
          return Futures.immediateFuture(promotions);
        }, DirectExecutor.INSTANCE);
  }
}
