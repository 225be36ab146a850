package com.google.apps.dots.android.modules.store.http.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new policy on every get(). Of its two inputs, only the ad URI allowlist reaches the
 * policy.
 */
public final class NSCookiePolicy_Factory implements Factory<NSCookiePolicy> {
  private final Provider<Context> appContextProvider;
  private final Provider<UriAllowlist> adUriAllowlistProvider;

  public NSCookiePolicy_Factory(
      Provider<Context> appContextProvider, Provider<UriAllowlist> adUriAllowlistProvider) {
    this.appContextProvider = appContextProvider;
    this.adUriAllowlistProvider = adUriAllowlistProvider;
  }

  @Override
  public NSCookiePolicy get() {
    // The context is provided but not passed on to the policy.
    appContextProvider.get();
    return new NSCookiePolicy(adUriAllowlistProvider.get());
  }
}
