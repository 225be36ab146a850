/*
 * Dagger factory that creates a new SelectionTokensHelperImpl on each get call from four
 * providers: two Guava Optionals, the GnpConfig and the FCM registration preferences helper. Three
 * of the providers are cast to concrete generated classes, so this factory works only with that
 * binding graph.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectionTokensHelperImpl_Factory implements Factory {
    private final Provider gnpConfigProvider;
    private final Provider gnpRegistrationPreferencesHelperProvider;
    private final Provider payloadProvider;
    private final Provider registrationDataProvider;

    /**
     * Argument order is payload, config, registration data, preferences helper, which differs from
     * the field declaration order; swapping the two Optional providers would compile and pass the
     * wrong data.
     */
    public SelectionTokensHelperImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.payloadProvider = provider;
        this.gnpConfigProvider = provider2;
        this.registrationDataProvider = provider3;
        this.gnpRegistrationPreferencesHelperProvider = provider4;
    }

    @Override
    public final SelectionTokensHelperImpl get() {
        // Cast to the generated Optional provider class and called directly; any other provider
        // type throws ClassCastException.
        Optional optional = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.payloadProvider).get();
        GnpConfig gnpConfig = (GnpConfig) this.gnpConfigProvider.get();
        Optional optional2 = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.registrationDataProvider).get();
        GnpRegistrationPreferencesHelperImpl preferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) this.gnpRegistrationPreferencesHelperProvider).get();
        // The payload Optional goes first and the registration-data Optional third, matching the
        // helper's constructor.
        return new SelectionTokensHelperImpl(optional, gnpConfig, optional2, preferencesHelper);
    }
}
