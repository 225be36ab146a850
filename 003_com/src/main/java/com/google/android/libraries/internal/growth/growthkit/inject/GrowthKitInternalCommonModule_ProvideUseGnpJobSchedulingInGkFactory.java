/*
 * Dagger factory for the flag that decides whether GrowthKit uses GNP job scheduling. It reads the
 * flag from the Job experiment flags after making sure Phenotype has a context.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;

import com.google.android.libraries.notifications.platform.common.GnpLog;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.Job;

import javax.inject.Provider;

public final class GrowthKitInternalCommonModule_ProvideUseGnpJobSchedulingInGkFactory implements Factory {
    private final Provider contextProvider;
    private final Provider gnpWorkerClassProvider;

    @Override
    public final Boolean get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.gnpWorkerClassProvider).get();
        try {
            // The context is registered before the flag is read below. A repeat registration
            // throws IllegalStateException, which is only logged so that this factory can be
            // called more than once.
            PhenotypeContext.setContext(context);
        } catch (IllegalStateException e) {
            GnpLog.d$ar$ds$fa944240_0("GrowthKitInternalCommonModule", "PhenotypeContext.setContext was called more than once");
        }
        return Job.INSTANCE.get().useGnpJobSchedulingInGk();
    }

    public GrowthKitInternalCommonModule_ProvideUseGnpJobSchedulingInGkFactory(Provider contextProvider, Provider gnpWorkerClassProvider) {
        this.contextProvider = contextProvider;
        this.gnpWorkerClassProvider = gnpWorkerClassProvider;
    }
}
