/*
 * Passes the avatars adapter provider itself, not an adapter, to the header factory. Adapters are
 * made only when that provider is asked, one per request.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds a new header factory over the avatars adapter provider on every get(). */
public final class AccountManagementHeaderViewBinding_Factory_Factory implements Factory {
  private final Provider headerAvatarsAdapterProvider;

  public AccountManagementHeaderViewBinding_Factory_Factory(Provider headerAvatarsAdapterProvider) {
    this.headerAvatarsAdapterProvider = headerAvatarsAdapterProvider;
  }

  @Override
  public final AccountManagementHeaderViewBinding$Factory get() {
    return new AccountManagementHeaderViewBinding$Factory(headerAvatarsAdapterProvider);
  }
}
