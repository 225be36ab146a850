/*
 * Builds a new DefaultCustomTabsWrapper on each get() call, handing it the Context read from the
 * provider supplied at construction.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCustomTabsWrapper_Factory implements Factory<DefaultCustomTabsWrapper> {
  private final Provider<Context> contextProvider;

  @Override
  public final DefaultCustomTabsWrapper get() {
    // The cast means the provider must be an ApplicationContextModule_ProvideContextFactory; any
    // other Provider implementation throws ClassCastException here.
    return new DefaultCustomTabsWrapper(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
  }

  public DefaultCustomTabsWrapper_Factory(Provider<Context> provider) {
    this.contextProvider = provider;
  }
}
