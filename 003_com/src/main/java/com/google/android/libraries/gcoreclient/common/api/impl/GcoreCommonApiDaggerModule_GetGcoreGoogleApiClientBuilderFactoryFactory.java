/*
 * Dagger provider for a Google API client builder factory. Each get call delegates to the static
 * method, which builds a new builder factory every time. Other code can also call that static
 * method directly, without an instance.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$BuilderFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactoryFactory
    implements Provider {
  static {
    new GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactoryFactory();
  }

  @Override
  public final Object get() {
    return getGcoreGoogleApiClientBuilderFactory();
  }

  public static GcoreGoogleApiClient$BuilderFactory getGcoreGoogleApiClientBuilderFactory() {
    // The null check cannot fail, since a freshly constructed object is never null; its message
    // states the @Provides contract.
    return Preconditions.checkNotNull(
            new GcoreGoogleApiClientImpl$BuilderFactory(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
