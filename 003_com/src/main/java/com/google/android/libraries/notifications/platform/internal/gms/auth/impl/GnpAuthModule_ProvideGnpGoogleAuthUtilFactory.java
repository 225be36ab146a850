package com.google.android.libraries.notifications.platform.internal.gms.auth.impl;

import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Supplies the auth util the notifications code asks for tokens and accounts: the auth manager. */
public final class GnpAuthModule_ProvideGnpGoogleAuthUtilFactory implements Factory<GnpAuthManager> {
  private final Provider gnpAuthManagerImplProvider;

  public GnpAuthModule_ProvideGnpGoogleAuthUtilFactory(Provider gnpAuthManagerImplProvider) {
    this.gnpAuthManagerImplProvider = gnpAuthManagerImplProvider;
  }

  @Override
  public GnpAuthManager get() {
    return (GnpAuthManager) gnpAuthManagerImplProvider.get();
  }
}
