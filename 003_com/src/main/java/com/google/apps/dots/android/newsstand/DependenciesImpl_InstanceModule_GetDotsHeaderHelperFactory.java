/*
 * Gathers everything a DotsHeaderHelper needs into one constructor call. That covers the injected
 * services plus values read from the Context, and a config util taken from NSDepend's static
 * accessor instead of a provider. The context provider is the one dependency queried several times
 * per call, feeding the helper, its layout wrapper and both string lookups.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DotsHeaderHelper from seven dependencies, all resolved on every call, with
 * the layout wrapper, the config util and the user agent and upgrade version strings.
 */
public final class DependenciesImpl_InstanceModule_GetDotsHeaderHelperFactory implements Factory {
  /**
   * Called four times per get(): for the helper, the LayoutUtilWrapper, and the user_agent and
   * upgrade_version lookups. They all see one Context only if the provider returns the same
   * instance each time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AndroidUtil> androidUtilProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  private final Provider<ZwiebackIdHelper> zwiebackIdHelperProvider;

  /**
   * Only stores the seven providers and calls none of them, so no dependency is created until
   * get() runs.
   */
  public DependenciesImpl_InstanceModule_GetDotsHeaderHelperFactory(
      Provider<Context> contextProvider, Provider<AndroidUtil> androidUtilProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Preferences> preferencesProvider,
      Provider<AccountManagerDelegate> accountManagerDelegateProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider,
      Provider<ZwiebackIdHelper> zwiebackIdHelperProvider) {
    this.contextProvider = contextProvider;
    this.androidUtilProvider = androidUtilProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.zwiebackIdHelperProvider = zwiebackIdHelperProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the DotsHeaderHelper constructor order. The config util comes from
    // NSDepend, not from a constructor parameter, so it cannot be swapped by passing a different
    // provider to this factory.
    return new DotsHeaderHelper(contextProvider.get(), androidUtilProvider.get(), locationHelperProvider.get(), preferencesProvider.get(), accountManagerDelegateProvider.get(), connectivityManagerProvider.get(), zwiebackIdHelperProvider.get(), new com.google.apps.dots.android.modules.store.http.DotsHeaderHelper$LayoutUtilWrapper(contextProvider.get()), NSDepend.configUtil(), contextProvider.get().getString(com.google.android.apps.magazines.R.string.user_agent), contextProvider.get().getString(com.google.android.apps.magazines.R.string.upgrade_version));
  }
}
