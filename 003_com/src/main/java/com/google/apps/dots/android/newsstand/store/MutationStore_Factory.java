/*
 * Supplies MutationStore instances for dependency injection: the constructor stores nine
 * providers, and each get() call pulls one value from every provider and passes them to a new
 * MutationStore. Nothing is cached here, so every get() builds a fresh MutationStore. Whether its
 * dependencies are shared or new each time depends on the providers themselves.
 */
package com.google.apps.dots.android.newsstand.store;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreCache;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.DependenciesImpl_InstanceModule_GetNSStoreUrisFactory;

import javax.inject.Provider;
import com.google.apps.dots.android.modules.store.mutation.v1.MutationStore;

public final class MutationStore_Factory implements Provider {
    /**
     * One provider per MutationStore constructor argument; the fields are declared in a different
     * order from the constructor parameters, but each is assigned by name.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<CacheTrimmer> cacheTrimmerProvider;
    private final Provider<UriEventNotifier> eventNotifierProvider;
    private final Provider<NSStore> nsStoreProvider;
    private final Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider;
    private final Provider<StoreCache> storeCacheProvider;
    private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;
    private final Provider<AccountNameManager> accountNameManagerProvider;
    private final Provider<StoreRequestFactory> storeRequestFactoryProvider;

    /**
     * The parameter order follows the argument order of MutationStore's constructor, which get()
     * repeats. No provider is checked for null, so a null one fails only when get() calls it.
     */
    public MutationStore_Factory(Provider<Context> appContextProvider, Provider<NSStore> nsStoreProvider, Provider<StoreCache> storeCacheProvider, Provider<UriEventNotifier> eventNotifierProvider, Provider<AccountNameManager> accountNameManagerProvider, Provider<AccountManagerDelegate> accountManagerDelegateProvider, Provider<StoreRequestFactory> storeRequestFactoryProvider, Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider, Provider<CacheTrimmer> cacheTrimmerProvider) {
        this.appContextProvider = appContextProvider;
        this.nsStoreProvider = nsStoreProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.accountNameManagerProvider = accountNameManagerProvider;
        this.accountManagerDelegateProvider = accountManagerDelegateProvider;
        this.storeRequestFactoryProvider = storeRequestFactoryProvider;
        this.nsStoreUrisProvider = nsStoreUrisProvider;
        this.cacheTrimmerProvider = cacheTrimmerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked once per get() call, in the same order as the MutationStore
        // arguments.
        Context context = this.appContextProvider.get();
        NSStore nSStore = this.nsStoreProvider.get();
        StoreCache storeCache = this.storeCacheProvider.get();
        UriEventNotifier uriEventNotifier = this.eventNotifierProvider.get();
        AccountNameManager accountNameManager = this.accountNameManagerProvider.get();
        AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegateProvider.get();
        StoreRequestFactory storeRequestFactory = this.storeRequestFactoryProvider.get();
        // The URI provider is cast to its concrete factory class before get(), so a provider of
        // any other class given to the constructor makes this line throw ClassCastException.
        DatabaseConstants$NSStoreUris nsStoreUris = ((DependenciesImpl_InstanceModule_GetNSStoreUrisFactory) this.nsStoreUrisProvider).get();
        CacheTrimmer cacheTrimmer = this.cacheTrimmerProvider.get();
        return new MutationStore(context, nSStore, storeCache, uriEventNotifier, accountNameManager, accountManagerDelegate, storeRequestFactory, nsStoreUris, cacheTrimmer);
    }
}
