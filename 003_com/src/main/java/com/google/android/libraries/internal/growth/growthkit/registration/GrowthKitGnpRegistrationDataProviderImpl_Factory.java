/*
 * Dagger factory that builds a new GrowthKitGnpRegistrationDataProviderImpl each time get is
 * called. It takes three inputs by different routes: the account manager comes through its
 * provider's get, the optional in-app data provider is read straight from an InstanceFactory's
 * stored instance, and the lightweight context comes from a concrete factory's get.
 */
package com.google.android.libraries.internal.growth.growthkit.registration;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class GrowthKitGnpRegistrationDataProviderImpl_Factory implements Factory {
    private final Provider accountManagerProvider;
    private final Provider gnpInAppRegistrationDataProviderOptionalProvider;
    private final Provider lightweightContextProvider;

    public GrowthKitGnpRegistrationDataProviderImpl_Factory(Provider accountManagerProvider, Provider gnpInAppRegistrationDataProviderOptionalProvider, Provider lightweightContextProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.gnpInAppRegistrationDataProviderOptionalProvider = gnpInAppRegistrationDataProviderOptionalProvider;
        this.lightweightContextProvider = lightweightContextProvider;
    }

    @Override
    public final Object get() {
        AccountManager accountManagerProvider = (AccountManager) this.accountManagerProvider.get();
        // These casts require the second provider to be an InstanceFactory and the third to be
        // GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory; any other Provider
        // implementation fails here with ClassCastException.
        return new GrowthKitGnpRegistrationDataProviderImpl(accountManagerProvider, (Optional) ((InstanceFactory) this.gnpInAppRegistrationDataProviderOptionalProvider).instance, ((GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory) this.lightweightContextProvider).get());
    }
}
