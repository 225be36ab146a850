package com.google.android.libraries.notifications.platform.internal.customtabs.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import javax.inject.Provider;

/**
 * Makes the custom tab handler of one URL (an assisted factory: the URL comes with each call). The
 * scope and auth util are taken but not handed on: the handler prefetches no auth token.
 */
public final class AuthAwareCustomTabsHandlerImpl_Factory {
  private final Provider contextProvider;
  private final Provider lightweightScopeProvider;
  private final Provider gnpGoogleAuthUtilProvider;
  private final Provider clientStreamzProvider;

  public AuthAwareCustomTabsHandlerImpl_Factory(Provider contextProvider, Provider lightweightScopeProvider, Provider gnpGoogleAuthUtilProvider, Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
    this.gnpGoogleAuthUtilProvider = gnpGoogleAuthUtilProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  public AuthAwareCustomTabsHandlerImpl get(String url) {
    return new AuthAwareCustomTabsHandlerImpl((Context) contextProvider.get(), (ClientStreamz) clientStreamzProvider.get(), url);
  }
}
