/*
 * Dagger factory that, on every get() call, resolves the Android Context provider and constructs a
 * new InterruptionFilterStateImpl with it; it keeps only the provider, never a built instance.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory for {@link InterruptionFilterStateImpl}. */
public final class InterruptionFilterStateImpl_Factory implements Factory<InterruptionFilterStateImpl> {
  private final Provider<Context> contextProvider;

  public InterruptionFilterStateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterruptionFilterStateImpl get() {
    return new InterruptionFilterStateImpl(contextProvider.get());
  }
}
