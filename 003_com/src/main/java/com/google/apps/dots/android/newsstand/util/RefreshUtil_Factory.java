/*
 * Dagger factory that builds RefreshUtil. Each get() pulls one value from each of ten providers
 * and passes them to the constructor. It then registers a RefreshUtilBackgroundCallback on the new
 * instance's visibility helper before returning it. Nothing is cached here, so every call yields a
 * fresh RefreshUtil with its own callback.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.home.SplashScreenUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshUtil_Factory implements Factory<RefreshUtil> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  private final Provider<CachePolicyImpl> cachePolicyProvider;

  private final Provider<MutationStoreShim> mutationStoreProvider;

  private final Provider<AppVisibilityUtil> appVisibilityUtilShimProvider;

  private final Provider<ServerUris> serverUrisProvider;

  private final Provider<AndroidUtil> androidUtilProvider;

  private final Provider<SplashScreenUtil> splashScreenUtilProvider;

  private final Provider<RefreshNotificationPoster> refreshNotificationPosterProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * Providers are only stored here; no dependency is fetched until get() runs.
   */
  public RefreshUtil_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider,
      Provider<CachePolicyImpl> cachePolicyProvider,
      Provider<MutationStoreShim> mutationStoreProvider,
      Provider<AppVisibilityUtil> appVisibilityUtilShimProvider,
      Provider<ServerUris> serverUrisProvider,
      Provider<AndroidUtil> androidUtilProvider,
      Provider<SplashScreenUtil> splashScreenUtilProvider,
      Provider<RefreshNotificationPoster> refreshNotificationPosterProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    this.preferencesProvider = preferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.cachePolicyProvider = cachePolicyProvider;
    this.mutationStoreProvider = mutationStoreProvider;
    this.appVisibilityUtilShimProvider = appVisibilityUtilShimProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.androidUtilProvider = androidUtilProvider;
    this.splashScreenUtilProvider = splashScreenUtilProvider;
    this.refreshNotificationPosterProvider = refreshNotificationPosterProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  @Override
  public RefreshUtil get() {
    // Argument order follows the constructor's parameter list, and each provider is asked once per
    // call. Adding a dependency means adding a provider field, a constructor parameter here and an
    // argument in the same position.
    RefreshUtil instance = new RefreshUtil(preferencesProvider.get(),
        connectivityManagerProvider.get(), cachePolicyProvider.get(), mutationStoreProvider.get(),
        appVisibilityUtilShimProvider.get(), serverUrisProvider.get(), androidUtilProvider.get(),
        splashScreenUtilProvider.get(), refreshNotificationPosterProvider.get(),
        snackbarUtilProvider.get());
    // Registration happens only after the constructor returns, so the callback receives a fully
    // built instance. Calling get() twice registers two callbacks, one per instance.
    instance.appVisibilityUtilShim
        .addBackgroundedCallback(new RefreshUtilBackgroundCallback(instance));
    return instance;
  }
}
