/*
 * Dagger factory that creates a new AccountMenuBridgeImpl on every get(), resolving the context,
 * preferences and auth helper providers only when get() is called.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountMenuBridgeImpl_Factory implements Factory<AccountMenuBridgeImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<AuthHelper> authHelperProvider;

  public AccountMenuBridgeImpl_Factory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<AuthHelper> authHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public final AccountMenuBridgeImpl get() {
    // Arguments follow the constructor order: context, preferences, then auth helper.
    return new AccountMenuBridgeImpl(contextProvider.get(), preferencesProvider.get(), authHelperProvider.get());
  }
}
