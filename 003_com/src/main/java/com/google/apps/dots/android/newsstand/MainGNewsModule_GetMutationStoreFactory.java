/*
 * Constructs a MutationStore from the application context, thirteen other injected dependencies
 * and a freshly created BackendSimulator. Each get() call resolves every provider and returns a
 * new store, so a shared store has to come from caching outside this class. Two providers are cast
 * to concrete factory classes instead of being used through the Provider interface.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.mutation.v1.MutationStore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetMutationStoreFactory implements Factory {
    /**
     * Must be an ApplicationContextModule_ProvideApplicationFactory, because get() casts the
     * provider itself to that class.
     */
    private final Provider appProvider;
    private final Provider nsStoreProvider;
    /**
     * get() casts this provider's result to StoreCacheImpl, so any other implementation fails at
     * runtime.
     */
    private final Provider storeCacheProvider;
    private final Provider eventNotifierProvider;
    private final Provider accountNameManagerProvider;
    private final Provider accountManagerDelegateProvider;
    /**
     * Must be a MainGNewsModule_GetNSStoreUrisFactory, because get() casts the provider object and
     * calls its typed get(), which returns DatabaseConstants$NSStoreUris.
     */
    private final Provider nsStoreUrisProvider;
    private final Provider cacheTrimmerProvider;
    private final Provider serverUrisProvider;
    private final Provider bytePoolProvider;
    private final Provider configUtilProvider;
    private final Provider impairmentMitigationHelperProvider;
    /**
     * get() casts this provider's result to CachePolicyImpl, so any other implementation fails at
     * runtime.
     */
    private final Provider cachePolicyProvider;
    private final Provider nsConnectivityManagerProvider;

    /**
     * The parameter order differs from the argument order in get(): serverUris comes before
     * bytePool here, but bytePool is passed to MutationStore first.
     */
    public MainGNewsModule_GetMutationStoreFactory(
            Provider appProvider,
            Provider nsStoreProvider,
            Provider storeCacheProvider,
            Provider eventNotifierProvider,
            Provider accountNameManagerProvider,
            Provider accountManagerDelegateProvider,
            Provider nsStoreUrisProvider,
            Provider cacheTrimmerProvider,
            Provider serverUrisProvider,
            Provider bytePoolProvider,
            Provider configUtilProvider,
            Provider impairmentMitigationHelperProvider,
            Provider cachePolicyProvider,
            Provider nsConnectivityManagerProvider) {
        this.appProvider = appProvider;
        this.nsStoreProvider = nsStoreProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.accountNameManagerProvider = accountNameManagerProvider;
        this.accountManagerDelegateProvider = accountManagerDelegateProvider;
        this.nsStoreUrisProvider = nsStoreUrisProvider;
        this.cacheTrimmerProvider = cacheTrimmerProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.bytePoolProvider = bytePoolProvider;
        this.configUtilProvider = configUtilProvider;
        this.impairmentMitigationHelperProvider = impairmentMitigationHelperProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.nsConnectivityManagerProvider = nsConnectivityManagerProvider;
    }

    @Override
    public final Object get() {
        // Only this Application's application context is passed on, not the Application itself.
        Application app = ((ApplicationContextModule_ProvideApplicationFactory) appProvider).get();
        // Arguments must stay in MutationStore's constructor order, because a misplaced raw
        // provider compiles and only fails at its cast when get() runs. Each store gets its own
        // new BackendSimulator, which is not injected.
        return new MutationStore(
                app.getApplicationContext(),
                (NSStore) nsStoreProvider.get(),
                (StoreCacheImpl) storeCacheProvider.get(),
                (UriEventNotifier) eventNotifierProvider.get(),
                (AccountNameManager) accountNameManagerProvider.get(),
                (AccountManagerDelegate) accountManagerDelegateProvider.get(),
                ((MainGNewsModule_GetNSStoreUrisFactory) nsStoreUrisProvider).get(),
                (CacheTrimmer) cacheTrimmerProvider.get(),
                (BytePool) bytePoolProvider.get(),
                (ServerUris) serverUrisProvider.get(),
                (ConfigUtil) configUtilProvider.get(),
                new BackendSimulator(),
                (ImpairmentMitigationHelper) impairmentMitigationHelperProvider.get(),
                (CachePolicyImpl) cachePolicyProvider.get(),
                (NSConnectivityManager) nsConnectivityManagerProvider.get()
        );
    }
}
