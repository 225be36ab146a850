/*
 * Builds DefaultCustomTabsClientWrapper instances for dependency injection, passing the
 * application Context from the stored provider. The cast in get() requires that provider to be an
 * ApplicationContextModule_ProvideContextFactory; any other Provider type would throw
 * ClassCastException.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCustomTabsClientWrapper_Factory implements Factory<DefaultCustomTabsClientWrapper> {
  private final Provider<Context> contextProvider;

  @Override
  public final DefaultCustomTabsClientWrapper get() {
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    return new DefaultCustomTabsClientWrapper(context);
  }

  public DefaultCustomTabsClientWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
