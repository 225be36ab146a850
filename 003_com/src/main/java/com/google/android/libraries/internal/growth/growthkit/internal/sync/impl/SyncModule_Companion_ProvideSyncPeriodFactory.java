/*
 * Picks the sync period in milliseconds from the SyncFeature flags, choosing one of two values
 * according to the in-app push flag.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import googledata.experiments.mobile.gnp_android.features.SyncFeature;

public final class SyncModule_Companion_ProvideSyncPeriodFactory implements Factory<Long> {
    private final Provider<Boolean> inappPushEnabledFlagProvider;

    public SyncModule_Companion_ProvideSyncPeriodFactory(Provider<Boolean> inappPushEnabledFlagProvider) {
        this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
    }

    /**
     * The flag and the chosen feature value are read again on every call, so a changed flag shows
     * up in the next result. Unboxing the flag throws NullPointerException if its provider returns
     * null.
     */
    @Override // javax.inject.Provider
    public Long get() {
        // The sync period depends on whether in-app push is enabled.
        return this.inappPushEnabledFlagProvider.get().booleanValue() ? SyncFeature.INSTANCE.get().syncPeriodMs()
                : SyncFeature.INSTANCE.get().syncPeriodMsForNonInAppPush();
    }
}
