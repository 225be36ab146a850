/*
 * Supplies NSCookiePolicy to the injection graph. The two providers are called only inside get(),
 * not when the factory is built.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds a new policy on every get() from the app context and the ad URI allowlist. */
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
    // No instance is cached, so every call constructs a policy from whatever the providers return
    // at that moment.
    return new NSCookiePolicy(appContextProvider.get(), adUriAllowlistProvider.get());
  }
}
