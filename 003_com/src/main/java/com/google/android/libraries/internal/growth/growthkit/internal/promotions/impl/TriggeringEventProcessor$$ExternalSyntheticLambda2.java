/*
 * Runs after the display step: when the promotion was shown it increments the shown counter for
 * the app's package name, and in both cases it completes with null so the chain can go on.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.Counter;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Counts a promotion that was shown.
 */
public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda2 implements AsyncFunction {
    /**
     * Supplies the lazily resolved metrics and the package name the counter is keyed by.
     */
    public final /* synthetic */ TriggeringEventProcessor f$0;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda2(TriggeringEventProcessor triggeringEventProcessor) {
        this.f$0 = triggeringEventProcessor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Unboxing throws NullPointerException if the display step completed with null.
        if (((Boolean) obj).booleanValue()) {
            TriggeringEventProcessor triggeringEventProcessor = this.f$0;
            ((ClientStreamz) triggeringEventProcessor.clientStreamz.get()).promotionShownCounterSupplier.get().increment(triggeringEventProcessor.packageName);
        }
        // An already completed future, so the next step runs without waiting.
        return ImmediateFuture.NULL;
    }
}
