/*
 * A dependency-injection factory for CardSubscriptionUtil. It holds one Provider per constructor
 * argument, and on each get() it resolves them and builds the object. No instance is cached here,
 * so every get() call returns a newly built CardSubscriptionUtil.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSubscriptionUtil_Factory implements Factory<CardSubscriptionUtil> {
  /**
   * The providers are stored unresolved, and none is queried until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionUtilImpl> subscriptionUtilProvider;

  public CardSubscriptionUtil_Factory(
      Provider<Context> contextProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubscriptionUtilImpl> subscriptionUtilProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionUtilProvider = subscriptionUtilProvider;
  }

  /**
   * Calls each provider once, in the constructor's parameter order (context, connectivity,
   * snackbar, preferences, subscription), and passes the results straight into a fresh
   * CardSubscriptionUtil.
   */
  @Override
  public CardSubscriptionUtil get() {
    return new CardSubscriptionUtil(
        contextProvider.get(),
        connectivityManagerProvider.get(),
        snackbarUtilProvider.get(),
        preferencesProvider.get(),
        subscriptionUtilProvider.get());
  }
}
