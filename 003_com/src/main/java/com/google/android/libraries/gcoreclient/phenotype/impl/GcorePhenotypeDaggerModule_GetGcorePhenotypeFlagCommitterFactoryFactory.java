/*
 * Dagger provider for a phenotype flag committer factory. Each get call delegates to the static
 * method, which builds a new implementation every time. Other code can also call that static
 * method directly, without an instance.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlagCommitterFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePhenotypeDaggerModule_GetGcorePhenotypeFlagCommitterFactoryFactory
    implements Provider {
  static {
    new GcorePhenotypeDaggerModule_GetGcorePhenotypeFlagCommitterFactoryFactory();
  }

  @Override
  public final Object get() {
    return getGcorePhenotypeFlagCommitterFactory();
  }

  public static GcorePhenotypeFlagCommitterFactory getGcorePhenotypeFlagCommitterFactory() {
    // The null check cannot fail, since a freshly constructed object is never null; its message
    // states the @Provides contract.
    return Preconditions.checkNotNull(
            new GcorePhenotypeFlagCommitterFactoryImpl(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
