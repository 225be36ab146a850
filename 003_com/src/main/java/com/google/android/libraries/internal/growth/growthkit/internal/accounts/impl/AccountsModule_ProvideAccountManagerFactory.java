/*
 * Dagger binding that exposes the AccountManagerImpl as the AccountManager interface. get()
 * returns the implementation provider's value without wrapping it, so whether callers share one
 * instance depends on that provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Supplies the account manager the promotions code reads accounts from: the AccountManagerImpl. */
public final class AccountsModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider accountManagerImplProvider;

  public AccountsModule_ProvideAccountManagerFactory(Provider accountManagerImplProvider) {
    this.accountManagerImplProvider = accountManagerImplProvider;
  }

  @Override
  public AccountManager get() {
    // The cast only narrows to the interface, and a value not implementing it throws here.
    return (AccountManager) accountManagerImplProvider.get();
  }
}
