/*
 * On each get(), builds a new GnpAuthManagerFutureAdapterImpl around the auth manager and
 * coroutine scope that the two providers supply. The adapter's getAuthToken runs the manager's
 * suspend token call under runBlocking.
 */
package com.google.android.libraries.notifications.platform.internal.gms.auth.impl;

import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManagerFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Every get() builds a new adapter that wraps the auth manager with a coroutine scope. */
public final class GnpAuthModule_BindGnpGoogleAuthUtilAdapterFactory implements Factory<GnpAuthManagerFutureAdapterImpl> {
  /**
   * Raw providers; their values are cast on every get().
   */
  private final Provider delegateProvider;
  private final Provider futureScopeProvider;

  public GnpAuthModule_BindGnpGoogleAuthUtilAdapterFactory(Provider delegateProvider, Provider futureScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.futureScopeProvider = futureScopeProvider;
  }

  @Override
  public GnpAuthManagerFutureAdapterImpl get() {
    // The delegate comes first and the scope second, matching the adapter's constructor.
    return new GnpAuthManagerFutureAdapterImpl((GnpAuthManager) delegateProvider.get(), (CoroutineScope) futureScopeProvider.get());
  }
}
