/*
 * Builds a new UriWhitelistImpl on each get() from the current Context and NSContentUris. It
 * always passes the file name ad-uri-whitelist.txt as the list to use.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.util.uri.impl.UriWhitelistImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetAdUriWhitelistFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<NSContentUris> nsContentUrisProvider;

  public DependenciesImpl_InstanceModule_GetAdUriWhitelistFactory(
      Provider<Context> contextProvider, Provider<NSContentUris> nsContentUrisProvider) {
    this.contextProvider = contextProvider;
    this.nsContentUrisProvider = nsContentUrisProvider;
  }

  @Override
  public final Object get() {
    // The file name is a literal, so every whitelist this factory returns is given the same name,
    // while both providers are queried again on each call.
    return new UriWhitelistImpl(contextProvider.get(), nsContentUrisProvider.get(), "ad-uri-whitelist.txt");
  }
}
