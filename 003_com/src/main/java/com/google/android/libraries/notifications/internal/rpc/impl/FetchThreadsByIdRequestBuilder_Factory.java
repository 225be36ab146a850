/*
 * Dagger factory for FetchThreadsByIdRequestBuilder. It stores providers for the config, the
 * render context helper and the target helper, and on each get() it resolves all three and
 * constructs a new builder.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchThreadsByIdRequestBuilder_Factory implements Factory<FetchThreadsByIdRequestBuilder> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<RenderContextHelper> renderContextHelperProvider;

  private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;

  public FetchThreadsByIdRequestBuilder_Factory(Provider<GnpConfig> gnpConfigProvider, Provider<RenderContextHelper> renderContextHelperProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.renderContextHelperProvider = renderContextHelperProvider;
    this.targetCreatorHelperProvider = targetCreatorHelperProvider;
  }

  @Override
  public FetchThreadsByIdRequestBuilder get() {
    // All three providers are resolved on every call even though the builder's constructor
    // discards each value. They resolve left to right, so an exception in one skips the rest.
    return new FetchThreadsByIdRequestBuilder(gnpConfigProvider.get(), renderContextHelperProvider.get(), targetCreatorHelperProvider.get());
  }
}
