/*
 * Dagger factory for FetchUserPreferencesRequestBuilder. It keeps providers for the config and the
 * target helper and builds a new builder from them on every get() call.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchUserPreferencesRequestBuilder_Factory implements Factory<FetchUserPreferencesRequestBuilder> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;

  public FetchUserPreferencesRequestBuilder_Factory(Provider<GnpConfig> gnpConfigProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.targetCreatorHelperProvider = targetCreatorHelperProvider;
  }

  @Override
  public FetchUserPreferencesRequestBuilder get() {
    // Both providers are resolved on each call, config first, even though the builder's
    // constructor keeps neither value.
    return new FetchUserPreferencesRequestBuilder(gnpConfigProvider.get(), targetCreatorHelperProvider.get());
  }
}
