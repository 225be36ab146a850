/*
 * Dagger factory for FetchUpdatedThreadsRequestBuilder. Its constructor stores providers for the
 * config, the render context helper and the target helper. get() resolves them and builds a new
 * builder each time it is called, with no caching here.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchUpdatedThreadsRequestBuilder_Factory implements Factory<FetchUpdatedThreadsRequestBuilder> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<RenderContextHelper> renderContextHelperProvider;

  private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;

  public FetchUpdatedThreadsRequestBuilder_Factory(Provider<GnpConfig> gnpConfigProvider, Provider<RenderContextHelper> renderContextHelperProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.renderContextHelperProvider = renderContextHelperProvider;
    this.targetCreatorHelperProvider = targetCreatorHelperProvider;
  }

  @Override
  public FetchUpdatedThreadsRequestBuilder get() {
    // Arguments are evaluated left to right, so the config provider runs first, and an exception
    // from it stops the other two from being resolved.
    return new FetchUpdatedThreadsRequestBuilder(gnpConfigProvider.get(), renderContextHelperProvider.get(), targetCreatorHelperProvider.get());
  }
}
