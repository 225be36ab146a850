package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import javax.inject.Provider;

/** Holds what AccountManagementSupplier builds the header with: a new avatars adapter per header. */
public final class AccountManagementHeaderViewBinding$Factory {
  public final Provider<HeaderAvatarsAdapter> headerAvatarsAdapterProvider;

  public AccountManagementHeaderViewBinding$Factory(
      Provider<HeaderAvatarsAdapter> headerAvatarsAdapterProvider) {
    this.headerAvatarsAdapterProvider = headerAvatarsAdapterProvider;
  }
}
