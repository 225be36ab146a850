package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * The result of the display step, read once every follow-up step has finished.
 */
public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda3 implements Callable {
    public final /* synthetic */ ListenableFuture f$0;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda3(ListenableFuture shownFuture) {
        this.f$0 = shownFuture;
    }

    @Override
    public final Object call() throws Exception {
        return Futures.getDone(this.f$0);
    }
}
