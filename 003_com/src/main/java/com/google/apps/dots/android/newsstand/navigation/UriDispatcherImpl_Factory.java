/*
 * Dagger factory that builds a new UriDispatcherImpl on each get().
 */
package com.google.apps.dots.android.newsstand.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UriDispatcherImpl_Factory implements Factory {
  private final Provider customTabsLauncherSupplierProvider;

  public UriDispatcherImpl_Factory(Provider provider) {
    customTabsLauncherSupplierProvider = provider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy wraps the provider, so each dispatcher creates its launcher at most once,
    // on the first Lazy.get(), and reuses it after that.
    Lazy lazy = DoubleCheck.lazy(customTabsLauncherSupplierProvider);
    return new UriDispatcherImpl(lazy);
  }
}
