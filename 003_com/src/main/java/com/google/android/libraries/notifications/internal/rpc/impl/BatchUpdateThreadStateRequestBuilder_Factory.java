/*
 * Dagger factory that keeps two providers and, on each get() call, resolves both and constructs a
 * new BatchUpdateThreadStateRequestBuilder. It never holds on to a built instance.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchUpdateThreadStateRequestBuilder_Factory implements Factory<BatchUpdateThreadStateRequestBuilder> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;

  public BatchUpdateThreadStateRequestBuilder_Factory(Provider<GnpConfig> gnpConfigProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.targetCreatorHelperProvider = targetCreatorHelperProvider;
  }

  @Override
  public BatchUpdateThreadStateRequestBuilder get() {
    // The providers are resolved left to right, config before target helper; if the first throws,
    // the second is never resolved.
    return new BatchUpdateThreadStateRequestBuilder(gnpConfigProvider.get(), targetCreatorHelperProvider.get());
  }
}
