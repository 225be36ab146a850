/*
 * Dagger factory that builds an AccountCallbacksImpl from two providers, one supplying preferences
 * and one supplying the content edition account state.
 */
package com.google.apps.dots.android.modules.revamp.shared.account;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.shared.contentedition.ContentEditionAccountStateImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountCallbacksImpl_Factory implements Factory<AccountCallbacksImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ContentEditionAccountStateImpl> contentEditionAccountStateProvider;

  public AccountCallbacksImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<ContentEditionAccountStateImpl> contentEditionAccountStateProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contentEditionAccountStateProvider = contentEditionAccountStateProvider;
  }

  /**
   * Each call asks both providers again and constructs a new instance, so callers share one object
   * only if something outside this factory caches the result.
   */
  @Override
  public final AccountCallbacksImpl get() {
    return new AccountCallbacksImpl(preferencesProvider.get(), contentEditionAccountStateProvider.get());
  }
}
