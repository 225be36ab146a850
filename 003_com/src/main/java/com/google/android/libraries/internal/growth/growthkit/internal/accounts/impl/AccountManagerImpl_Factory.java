/*
 * Dagger factory for AccountManagerImpl: get() asks the context provider on each call and wraps
 * the result in a new instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new AccountManagerImpl on each get(); the class takes only context. */
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  private final Provider contextProvider;
  private final Provider gnpGoogleAuthUtilProvider;

  public AccountManagerImpl_Factory(Provider contextProvider, Provider gnpGoogleAuthUtilProvider) {
    this.contextProvider = contextProvider;
    this.gnpGoogleAuthUtilProvider = gnpGoogleAuthUtilProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // The provider's value is cast to Context, so a value of another type throws
    // ClassCastException at this call.
    return new AccountManagerImpl((Context) contextProvider.get());
  }
}
