/*
 * Dagger factory that constructs a new NSContentInputStreamProviderFactoryImpl each time get() is
 * called. It pulls an application Context, ResourceConfigUtil, Contract, AttachmentStore, NSStore
 * and DatabaseConstants from six providers.
 */
package com.google.apps.dots.android.modules.provider.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSContentInputStreamProviderFactoryImpl_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider attachmentStoreProvider;
    private final Provider contentUriContractProvider;
    private final Provider databaseConstantsProvider;
    private final Provider nsStoreProvider;
    private final Provider resourceConfigUtilProvider;

    /**
     * Providers arrive in this order: context, resource config, contract, attachment store, store,
     * then database constants. None is queried until get() runs.
     */
    public NSContentInputStreamProviderFactoryImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.appContextProvider = provider;
        this.resourceConfigUtilProvider = provider2;
        this.contentUriContractProvider = provider3;
        this.attachmentStoreProvider = provider4;
        this.nsStoreProvider = provider5;
        this.databaseConstantsProvider = provider6;
    }

    @Override
    public final Object get() {
        // Each provider is queried again on every call, so whether instances are shared depends on
        // how each provider is scoped. A provider that supplies the wrong type fails the matching
        // cast with ClassCastException.
        return new NSContentInputStreamProviderFactoryImpl((Context) this.appContextProvider.get(), (ResourceConfigUtil) this.resourceConfigUtilProvider.get(), (Contract) this.contentUriContractProvider.get(), (AttachmentStore) this.attachmentStoreProvider.get(), (NSStore) this.nsStoreProvider.get(), (DatabaseConstants) this.databaseConstantsProvider.get());
    }
}
