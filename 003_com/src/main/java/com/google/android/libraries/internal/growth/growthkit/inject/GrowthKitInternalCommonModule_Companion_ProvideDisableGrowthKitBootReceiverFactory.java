/*
 * Supplies a value read from the Job feature flags through Dagger: each get() first initializes
 * the Phenotype context with the application Context, then returns disableGrowthkitBootReceiver()
 * from the current flag instance. Nothing is cached, so every call repeats the initialization and
 * rereads the flag.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;

import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.Job;

import javax.inject.Provider;

public final class GrowthKitInternalCommonModule_Companion_ProvideDisableGrowthKitBootReceiverFactory implements Factory {
    /**
     * Source of the application Context; get() casts it to
     * ApplicationContextModule_ProvideContextFactory, so any other Provider type fails with a
     * ClassCastException.
     */
    private final Provider contextProvider;

    public GrowthKitInternalCommonModule_Companion_ProvideDisableGrowthKitBootReceiverFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static creation helper that only forwards to the constructor, giving a new factory on every
     * call.
     */
    public static GrowthKitInternalCommonModule_Companion_ProvideDisableGrowthKitBootReceiverFactory create$ar$ds$ce766b0d_0(Provider contextProvider) {
        return new GrowthKitInternalCommonModule_Companion_ProvideDisableGrowthKitBootReceiverFactory(contextProvider);
    }

    @Override
    public final Object get() {
        ApplicationContextModule_ProvideContextFactory contextProvider = (ApplicationContextModule_ProvideContextFactory) this.contextProvider;
        Context context = contextProvider.get();
        // A fresh initializer is made on each get() rather than kept in a field.
        GnpPhenotypeContextInit gnpInit = GnpPhenotypeContextInitImpl_Factory.newInstance();
        int noOp = GrowthKitInternalCommonModule.GrowthKitInternalCommonModule$ar$NoOp;
        // Runs before the flag read below, so the Context is always handed to the initializer
        // before disableGrowthkitBootReceiver() is consulted.
        gnpInit.initPhenotypeContext(context);
        return Job.INSTANCE.get().disableGrowthkitBootReceiver();
    }
}
