/*
 * Chooses and builds the mutation store: when the MutationStoreV2 experiment is enabled at call
 * time it returns a v2 store, otherwise a v1 MutationStore. All thirteen providers are queried on
 * every get() before the flag is read, even those the chosen branch ignores. Both branches receive
 * the application context, a new BackendSimulator, and the shared store, cache, notifier, account,
 * store URI and server URI dependencies. Only the v1 branch also pulls helpers from NSDepend.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationRetryPolicy;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.mutation.v1.MutationStore;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;

import googledata.experiments.mobile.newsstand_android.features.MutationStoreV2;

import javax.inject.Provider;

/**
 * Implements the raw Factory, so get() returns Object and hides that the two branches produce
 * different store classes; callers cast to the type they expect.
 */
public final class DependenciesImpl_InstanceModule_GetMutationStoreFactory implements Factory {
  private final Provider<Application> appProvider;

  private final Provider<NSStore> nsStoreProvider;

  private final Provider<ProtoStore> protoStoreProvider;

  private final Provider<StoreCacheImpl> storeCacheProvider;

  private final Provider<UriEventNotifier> eventNotifierProvider;

  private final Provider<AccountNameManager> accountNameManagerProvider;

  private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;

  private final Provider<StoreRequestFactory> storeRequestFactoryProvider;

  private final Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider;

  private final Provider<CacheTrimmer> cacheTrimmerProvider;

  private final Provider<ServerUris> serverUrisProvider;

  private final Provider<BytePool> bytePoolProvider;

  private final Provider<ConfigUtil> configUtilProvider;

  /**
   * Only assigns the thirteen providers and resolves none of them; all work happens in get().
   */
  public DependenciesImpl_InstanceModule_GetMutationStoreFactory(Provider<Application> appProvider,
      Provider<NSStore> nsStoreProvider, Provider<ProtoStore> protoStoreProvider,
      Provider<StoreCacheImpl> storeCacheProvider,
      Provider<UriEventNotifier> eventNotifierProvider,
      Provider<AccountNameManager> accountNameManagerProvider,
      Provider<AccountManagerDelegate> accountManagerDelegateProvider,
      Provider<StoreRequestFactory> storeRequestFactoryProvider,
      Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider, Provider<CacheTrimmer> cacheTrimmerProvider,
      Provider<ServerUris> serverUrisProvider, Provider<BytePool> bytePoolProvider,
      Provider<ConfigUtil> configUtilProvider) {
    this.appProvider = appProvider;
    this.nsStoreProvider = nsStoreProvider;
    this.protoStoreProvider = protoStoreProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.accountNameManagerProvider = accountNameManagerProvider;
    this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    this.storeRequestFactoryProvider = storeRequestFactoryProvider;
    this.nsStoreUrisProvider = nsStoreUrisProvider;
    this.cacheTrimmerProvider = cacheTrimmerProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.bytePoolProvider = bytePoolProvider;
    this.configUtilProvider = configUtilProvider;
  }

  /**
   * The flag is read on each call, so toggling the experiment changes which class later get()
   * calls return, while stores already returned are left as they are.
   */
  @Override
  public final Object get() {
    // The cast requires appProvider to be the ApplicationContextModule_ProvideApplicationFactory;
    // both stores then receive this Application's getApplicationContext().
    Application context = ((ApplicationContextModule_ProvideApplicationFactory) appProvider).get();
    NSStore nsStore = nsStoreProvider.get();
    // protoStore, and storeRequestFactory below, are passed only to the v2 store.
    ProtoStore protoStore = protoStoreProvider.get();
    StoreCacheImpl storeCache = storeCacheProvider.get();
    UriEventNotifier clientUriEventNotifier = eventNotifierProvider.get();
    AccountNameManager accountNameManager = accountNameManagerProvider.get();
    AccountManagerDelegate accountManagerDelegate = accountManagerDelegateProvider.get();
    StoreRequestFactory storeRequestFactory = storeRequestFactoryProvider.get();
    // The cast requires this provider to be a GetNSStoreUrisFactory, whose typed get() returns the
    // nsStoreUris field of DatabaseConstants; any other Provider type throws ClassCastException
    // here.
    DatabaseConstants$NSStoreUris nsStoreUris =
        ((DependenciesImpl_InstanceModule_GetNSStoreUrisFactory) nsStoreUrisProvider).get();
    // cacheTrimmer, and bytePool and configUtil below, are passed only to the v1 MutationStore.
    CacheTrimmer cacheTrimmer = cacheTrimmerProvider.get();
    ServerUris serverUris = serverUrisProvider.get();
    BytePool bytePool = bytePoolProvider.get();
    ConfigUtil configUtil = configUtilProvider.get();
    // The experiment flag picks between the v2 and the v1 mutation store.
    return MutationStoreV2.INSTANCE.get().enabled()
        ? new com.google.apps.dots.android.modules.store.mutation.MutationStoreV2(context.getApplicationContext(),
            nsStore, protoStore, new BackendSimulator(), storeCache, clientUriEventNotifier, storeRequestFactory,
            nsStoreUris, new MutationRetryPolicy(), accountManagerDelegate, accountNameManager, serverUris)
        : new MutationStore(context.getApplicationContext(), nsStore, storeCache, clientUriEventNotifier,
            accountNameManager, accountManagerDelegate, nsStoreUris, cacheTrimmer, bytePool,
            serverUris, configUtil, new BackendSimulator(), NSDepend.impairmentMitigationHelper(),
            new com.google.apps.dots.android.modules.store.impl.CachePolicyImpl(NSDepend.prefs(), NSDepend.clientTimeUtil()),
            NSDepend.connectivityManager());
  }
}
