/*
 * AsyncFunction that treats its input as a Throwable, logs it as a warning and returns the future
 * from the held supplier.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.common.base.Supplier;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class NotificationBuilderHelper$$ExternalSyntheticLambda2 implements AsyncFunction {
    public final Supplier supplier;

    public NotificationBuilderHelper$$ExternalSyntheticLambda2(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * The argument must be a Throwable, or the cast throws. Each call runs supplier.get() again,
     * so every applied failure starts a fresh attempt whose future replaces the failed one.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        NotificationBuilderHelper.logger.atWarning().withCause(throwable).withInjectedLogSite("com/google/android/libraries/notifications/internal/systemtray/impl/NotificationBuilderHelper", "fetchBitmapInternal", 1034, "NotificationBuilderHelper.java").log("Failed to download image on first attempt, retrying.");
        return (ListenableFuture) this.supplier.get();
    }
}
