/*
 * Dagger factory that makes a new ResourceConfigUtilImpl on each get(), handing it the Context
 * from its provider. The provider is only consulted at that point.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceConfigUtilImpl_Factory implements Factory<ResourceConfigUtilImpl> {
  private final Provider<Context> appContextProvider;

  public ResourceConfigUtilImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ResourceConfigUtilImpl get() {
    return new ResourceConfigUtilImpl(appContextProvider.get());
  }
}
