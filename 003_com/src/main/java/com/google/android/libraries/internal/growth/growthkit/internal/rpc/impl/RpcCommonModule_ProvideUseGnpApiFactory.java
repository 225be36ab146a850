/*
 * Decides whether requests should use the GNP API. It reads a GnpConfig held in a Present optional
 * and returns true only when that config has a non-empty API key and either the Chime API flag or
 * the Sync useDigiorno flag is on.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import android.text.TextUtils;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Present;

import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.ApiService;
import googledata.experiments.mobile.growthkit_android.features.Sync;

import javax.inject.Provider;

public final class RpcCommonModule_ProvideUseGnpApiFactory implements Factory<Boolean> {
    private final Provider gnpConfigProvider;

    public RpcCommonModule_ProvideUseGnpApiFactory(Provider gnpConfigProvider) {
        this.gnpConfigProvider = gnpConfigProvider;
    }

    @Override
    public Boolean get() {
        // The provider must give a Present. An absent optional would fail this cast, so a config
        // has to be bound.
        Present gnpConfigOptional = (Present) ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpConfigProvider)
                .get();
        GnpConfig gnpConfig = (GnpConfig) gnpConfigOptional.reference;
        // The first route to true needs both a non-empty key and the Chime API flag.
        if (!TextUtils.isEmpty(gnpConfig.getApiKey())) {
            if (ApiService.useChimeApi()) {
                return true;
            }
        }
        GnpConfig gnpConfig2 = (GnpConfig) gnpConfigOptional.reference;
        // The second route needs the same key check plus the useDigiorno flag. With an empty key,
        // neither flag leads to true.
        if (!TextUtils.isEmpty(gnpConfig2.getApiKey())) {
            if (Sync.INSTANCE.get().useDigiorno()) {
                return true;
            }
        }
        // This value is reached when the key is empty or both flags are off.
        return false;
    }

}
