/*
 * Dagger factory for CountThreadsRequestBuilder. It keeps providers for the config and the target
 * helper, and on each get() it resolves both and constructs a new builder.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountThreadsRequestBuilder_Factory implements Factory<CountThreadsRequestBuilder> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;

  public CountThreadsRequestBuilder_Factory(Provider<GnpConfig> gnpConfigProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.targetCreatorHelperProvider = targetCreatorHelperProvider;
  }

  @Override
  public CountThreadsRequestBuilder get() {
    // Both providers are still resolved, config first, even though the builder's constructor keeps
    // neither value.
    return new CountThreadsRequestBuilder(gnpConfigProvider.get(), targetCreatorHelperProvider.get());
  }
}
