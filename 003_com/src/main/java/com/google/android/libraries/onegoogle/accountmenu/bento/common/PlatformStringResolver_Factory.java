/*
 * Dagger factory that builds a new PlatformStringResolver on every get() call. It takes five
 * providers in the order incognito, use-without-an-account, highlight, storage, backup-sync, which
 * is the same order the resolver's constructor takes.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.common;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PlatformStringResolver_Factory implements Factory {
    private final Provider backupSyncCardFeatureRetrieverProvider;
    private final Provider highlightFeatureRetrieverProvider;
    private final Provider incognitoFeatureRetrieverProvider;
    private final Provider storageCardFeatureRetrieverProvider;
    private final Provider useWithoutAnAccountFeatureRetrieverProvider;

    public PlatformStringResolver_Factory(Provider incognitoFeatureRetrieverProvider, Provider useWithoutAnAccountFeatureRetrieverProvider, Provider highlightFeatureRetrieverProvider, Provider storageCardFeatureRetrieverProvider, Provider backupSyncCardFeatureRetrieverProvider) {
        this.incognitoFeatureRetrieverProvider = incognitoFeatureRetrieverProvider;
        this.useWithoutAnAccountFeatureRetrieverProvider = useWithoutAnAccountFeatureRetrieverProvider;
        this.highlightFeatureRetrieverProvider = highlightFeatureRetrieverProvider;
        this.storageCardFeatureRetrieverProvider = storageCardFeatureRetrieverProvider;
        this.backupSyncCardFeatureRetrieverProvider = backupSyncCardFeatureRetrieverProvider;
    }

    /**
     * Four providers are cast to InstanceFactory and their stored instance is read directly. The
     * fifth is cast to the present-Optional instance provider and asked for its value. A provider
     * of any other class throws ClassCastException here, on the first get(), not when the factory
     * is constructed.
     */
    @Override
    public final PlatformStringResolver get() {
        return new PlatformStringResolver((Optional) ((InstanceFactory) this.incognitoFeatureRetrieverProvider).instance, ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.useWithoutAnAccountFeatureRetrieverProvider).get(), (Optional) ((InstanceFactory) this.highlightFeatureRetrieverProvider).instance, (Optional) ((InstanceFactory) this.storageCardFeatureRetrieverProvider).instance, (Optional) ((InstanceFactory) this.backupSyncCardFeatureRetrieverProvider).instance);
    }
}
