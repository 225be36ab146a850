/*
 * Supplies an InterruptionFilterStateImpl instance, with get() choosing at runtime between a
 * non-singleton provider and a singleton provider based on the current value of a Boolean
 * provider. The constructor only records the three providers in final fields.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesInterruptionFilterStateInstanceFactory implements Factory<InterruptionFilterStateImpl> {
  private final Provider<InterruptionFilterStateImpl> singletonImplProvider;

  private final Provider<InterruptionFilterStateImpl> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesInterruptionFilterStateInstanceFactory(
      Provider<InterruptionFilterStateImpl> singletonImplProvider,
      Provider<InterruptionFilterStateImpl> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final InterruptionFilterStateImpl get() {
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    InterruptionFilterStateImpl instance = singletonImplProvider.get();
    // A null from the singleton provider is rejected with NullPointerException, so the false
    // branch never returns null.
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
