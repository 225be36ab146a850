/*
 * Supplies the application Context by taking the injected Application, asking it for
 * getApplicationContext(), and refusing to return a null result.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetApplicationContextFactory implements Factory {
  private final Provider<Application> appProvider;

  public DependenciesImpl_InstanceModule_GetApplicationContextFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    // The cast requires appProvider to be an ApplicationContextModule_ProvideApplicationFactory;
    // any other Provider<Application> fails here with a ClassCastException.
    Context applicationContext = ((ApplicationContextModule_ProvideApplicationFactory) appProvider).get()
        .getApplicationContext();
    // A null application context throws at this point instead of being injected as null.
    Preconditions.checkNotNullFromProvides$ar$ds(applicationContext);
    return applicationContext;
  }
}
