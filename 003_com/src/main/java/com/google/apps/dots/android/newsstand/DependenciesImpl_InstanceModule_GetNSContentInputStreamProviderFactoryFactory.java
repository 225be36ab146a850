/*
 * Dagger factory that builds an NSContentInputStreamProviderFactoryImpl from context, provider
 * contract, attachment store, NSStore and database constant providers. get() resolves its
 * providers in order and passes them to the constructor. It also passes a new
 * ResourceConfigUtilImpl over the same context. Nothing is cached, so every call yields a new
 * factory.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.impl.NSContentInputStreamProviderFactoryImpl;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetNSContentInputStreamProviderFactoryFactory implements Factory {
    private final Provider<AttachmentStore> attachmentStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Contract> contractProvider;
    private final Provider<DatabaseConstants> databaseConstantsProvider;
    private final Provider<NSStore> nsStoreProvider;
    private final Provider<StoreRequestFactory> storeRequestFactoryProvider;

    /**
     * Callers pass providers in this parameter order; each is stored in the field of matching
     * type.
     */
    public DependenciesImpl_InstanceModule_GetNSContentInputStreamProviderFactoryFactory(Provider<Context> contextProvider, Provider<Contract> contractProvider, Provider<AttachmentStore> attachmentStoreProvider, Provider<StoreRequestFactory> storeRequestFactoryProvider, Provider<NSStore> nsStoreProvider, Provider<DatabaseConstants> databaseConstantsProvider) {
        super();
        this.contextProvider = contextProvider;
        this.contractProvider = contractProvider;
        this.attachmentStoreProvider = attachmentStoreProvider;
        this.storeRequestFactoryProvider = storeRequestFactoryProvider;
        this.nsStoreProvider = nsStoreProvider;
        this.databaseConstantsProvider = databaseConstantsProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // All providers are resolved before construction, so a failure in any one surfaces before
        // the impl is built.
        Context context = this.contextProvider.get();
        Contract contract = this.contractProvider.get();
        AttachmentStore attachmentStore = this.attachmentStoreProvider.get();
        StoreRequestFactory storeRequestFactory = this.storeRequestFactoryProvider.get();
        NSStore newsStore = this.nsStoreProvider.get();
        DatabaseConstants databaseConstants = this.databaseConstantsProvider.get();
        // Use of packaged assets comes from the resource settings of the same context; constructor
        // arguments follow a different order than the providers.
        return (NSContentInputStreamProviderFactoryImpl)Preconditions.checkNotNull(new NSContentInputStreamProviderFactoryImpl(context, new com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl(context), contract, attachmentStore, newsStore, databaseConstants), "Cannot return null from a non-@Nullable @Provides method");
    }
}
