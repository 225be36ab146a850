/*
 * Creates AccountManagementAdapter for Dagger. Each get() reads the item factory, the item updater
 * and the background executor from their providers and passes them to the constructor. Every call
 * therefore returns a new adapter with its own list.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds a new adapter from the item factory, the item updater and the background executor. */
public final class AccountManagementAdapter_Factory implements Factory {
  /**
   * Raw providers; get() casts their values, so a provider of the wrong type fails with a
   * ClassCastException.
   */
  private final Provider accountManagementItemFactoryProvider;
  private final Provider accountManagementItemUpdaterProvider;
  private final Provider backgroundExecutorProvider;

  public AccountManagementAdapter_Factory(
      Provider accountManagementItemFactoryProvider,
      Provider accountManagementItemUpdaterProvider,
      Provider backgroundExecutorProvider) {
    this.accountManagementItemFactoryProvider = accountManagementItemFactoryProvider;
    this.accountManagementItemUpdaterProvider = accountManagementItemUpdaterProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final AccountManagementAdapter get() {
    return new AccountManagementAdapter(
        (AccountManagementItem$Factory) accountManagementItemFactoryProvider.get(),
        (AccountManagementItem$Updater) accountManagementItemUpdaterProvider.get(),
        (ExecutorService) backgroundExecutorProvider.get());
  }
}
