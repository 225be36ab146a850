/*
 * Dagger factory that resolves nine providers each time get() is called and builds a new
 * DiskCacheManager from seven of them. The event notifier and the store-URI provider are still
 * asked for values, but those values are dropped before the constructor call, so those
 * dependencies get created even though the manager never receives them.
 */
package com.google.apps.dots.android.newsstand.diskcache;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetNSStoreUrisFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiskCacheManager_Factory implements Factory<DiskCacheManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> prefsProvider;
  private final Provider<UriEventNotifier> eventNotifierProvider;
  private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;
  private final Provider<AccountNameManager> accountNameManagerProvider;
  private final Provider<ServerUris> serverUrisProvider;
  /**
   * Held with a wildcard type, yet get() casts it to MainGNewsModule_GetNSStoreUrisFactory, so any
   * other provider passed here fails with a ClassCastException when the manager is built.
   */
  private final Provider<?> nsStoreUrisProvider;
  private final Provider<ProtoStore> protoStoreProvider;
  private final Provider<ConfigUtil> configUtilProvider;


  public DiskCacheManager_Factory(Provider<Context> contextProvider, Provider<Preferences> prefsProvider, Provider<UriEventNotifier> eventNotifierProvider, Provider<AccountManagerDelegate> accountManagerDelegateProvider, Provider<AccountNameManager> accountNameManagerProvider, Provider<ServerUris> serverUrisProvider, Provider<?> nsStoreUrisProvider, Provider<ProtoStore> protoStoreProvider, Provider<ConfigUtil> configUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    this.accountNameManagerProvider = accountNameManagerProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.nsStoreUrisProvider = nsStoreUrisProvider;
    this.protoStoreProvider = protoStoreProvider;
    this.configUtilProvider = configUtilProvider;
  }

  @Override
  public final DiskCacheManager get() {
    // Values are fetched in constructor-parameter order, including the two not passed on, so every
    // provider is invoked once per get() call.
    Context context = contextProvider.get();
    Preferences preferences = prefsProvider.get();
    // Resolved for its side effects only; the manager does not take it.
    eventNotifierProvider.get();
    AccountManagerDelegate accountManagerDelegate = accountManagerDelegateProvider.get();
    AccountNameManager accountNameManager = accountNameManagerProvider.get();
    ServerUris serverUris = serverUrisProvider.get();
    ((MainGNewsModule_GetNSStoreUrisFactory) nsStoreUrisProvider).get();
    ProtoStore protoStore = protoStoreProvider.get();
    ConfigUtil configUtil = configUtilProvider.get();
    // Argument order must follow the DiskCacheManager constructor, with context and preferences
    // first and the config utility last.
    return new DiskCacheManager(context, preferences, accountManagerDelegate, accountNameManager, serverUris, protoStore, configUtil);
  }
}
