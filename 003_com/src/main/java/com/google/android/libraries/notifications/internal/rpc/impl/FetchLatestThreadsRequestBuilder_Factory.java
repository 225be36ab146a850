/*
 * Dagger factory for FetchLatestThreadsRequestBuilder, which takes a config, a render context
 * helper and a target helper. The constructor only stores the three providers. Each get() resolves
 * them in that order and builds a new request builder, keeping no instance of its own.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchLatestThreadsRequestBuilder_Factory implements Factory<FetchLatestThreadsRequestBuilder> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<RenderContextHelper> renderContextHelperProvider;

  private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;

  public FetchLatestThreadsRequestBuilder_Factory(Provider<GnpConfig> gnpConfigProvider, Provider<RenderContextHelper> renderContextHelperProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.renderContextHelperProvider = renderContextHelperProvider;
    this.targetCreatorHelperProvider = targetCreatorHelperProvider;
  }

  @Override
  public FetchLatestThreadsRequestBuilder get() {
    // The arguments are evaluated left to right, so if one provider throws, the providers after it
    // are never resolved.
    return new FetchLatestThreadsRequestBuilder(gnpConfigProvider.get(), renderContextHelperProvider.get(), targetCreatorHelperProvider.get());
  }
}
