/*
 * Builds an HttpModule for dependency injection, resolving its dependencies from providers each
 * time get() is called. Six of the seven providers feed the module's constructor. The network
 * connection manager is handed over as a Lazy, so it is resolved only when the module asks for it.
 * Nothing is cached here, so each get() returns a new module. Whether its dependencies are shared
 * instances depends on how their providers are scoped.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.store.http.mock.impl.MockNetworkClientFactoryImpl;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_Factory implements Factory<HttpModule> {
  private final Provider<Context> appContextProvider;
  private final Provider<ServerUris> serverUrisProvider;
  private final Provider<NSDefaultCookieManager> defaultCookieManagerProvider;
  private final Provider<AuthHelper> authHelperProvider;
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;
  private final Provider<ResourceConfigUtil> resourceConfigUtilProvider;
  private final Provider<MockNetworkClientFactoryImpl> mockNetworkClientFactoryProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public HttpModule_Factory(
      Provider<Context> appContextProvider,
      Provider<ServerUris> serverUrisProvider,
      Provider<NSDefaultCookieManager> defaultCookieManagerProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ResourceConfigUtil> resourceConfigUtilProvider,
      Provider<MockNetworkClientFactoryImpl> mockNetworkClientFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.defaultCookieManagerProvider = defaultCookieManagerProvider;
    this.authHelperProvider = authHelperProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    this.mockNetworkClientFactoryProvider = mockNetworkClientFactoryProvider;
  }

  @Override
  public HttpModule get() {
    Context appContext = appContextProvider.get();
    ServerUris serverUris = serverUrisProvider.get();
    NSDefaultCookieManager defaultCookieManager = defaultCookieManagerProvider.get();
    AuthHelper authHelper = authHelperProvider.get();
    // DoubleCheck.lazy defers the provider call until the module first calls get() on the Lazy,
    // and then returns that one instance for later calls on the same Lazy.
    Lazy<NetworkConnectionManager> networkConnectionManager =
        DoubleCheck.lazy(networkConnectionManagerProvider);
    ResourceConfigUtil resourceConfigUtil = resourceConfigUtilProvider.get();
    // The mock client factory is provided but not passed on to the module.
    mockNetworkClientFactoryProvider.get();
    return new HttpModule(
        appContext,
        serverUris,
        defaultCookieManager,
        authHelper,
        networkConnectionManager,
        resourceConfigUtil);
  }
}
