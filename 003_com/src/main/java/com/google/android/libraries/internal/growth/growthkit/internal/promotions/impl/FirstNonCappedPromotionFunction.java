/*
 * Turns a list of candidate promotions into a future holding the first one that notification
 * capping does not block. The check is delegated to the capping filter held by the shared
 * TriggeringEventProcessor. A null or empty list completes at once with an absent value and never
 * reaches the filter.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingFilterFutureAdapter;
import com.google.common.base.Absent;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class FirstNonCappedPromotionFunction implements AsyncFunction {
    public final TriggeringEventProcessor triggeringEventProcessor;

    public FirstNonCappedPromotionFunction(TriggeringEventProcessor triggeringEventProcessor) {
        this.triggeringEventProcessor = triggeringEventProcessor;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        List list = (List) obj;
        // Null and empty input are treated alike: the immediately completed future holds
        // Absent.INSTANCE, so downstream stages see "no promotion" rather than a failure.
        if (list == null || list.isEmpty()) {
            return Futures.immediateFuture(Absent.INSTANCE);
        }
        // The filter is fetched from the processor only when there are promotions to check, and
        // the returned future is the filter's own.
        NotificationCappingFilterFutureAdapter notificationCappingFilterFutureAdapter = (NotificationCappingFilterFutureAdapter) this.triggeringEventProcessor.notificationCappingFilter.get();
        return notificationCappingFilterFutureAdapter.firstNonCappedFuture(list);
    }
}
