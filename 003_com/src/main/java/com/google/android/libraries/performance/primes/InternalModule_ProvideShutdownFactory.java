/*
 * Provides the Shutdown object by reading the supplier bound as an instance and calling its get()
 * each time this factory's get() runs.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideShutdownFactory implements Factory {
  private final Provider<Supplier<Shutdown>> shutdownSupplierProvider;

  public InternalModule_ProvideShutdownFactory(Provider<Supplier<Shutdown>> shutdownSupplierProvider) {
    this.shutdownSupplierProvider = shutdownSupplierProvider;
  }

  @Override
  public final Object get() {
    // The supplier provider is always bound to an instance.
    Shutdown shutdown = (Shutdown) ((Supplier) ((InstanceFactory) shutdownSupplierProvider).instance).get();
    // Whatever the supplier returns is checked against null, with Dagger's message, before being
    // handed out.
    Preconditions.checkNotNull$ar$ds$40668187_3(shutdown, "Cannot return null from a non-@Nullable @Provides method");
    return shutdown;
  }
}
