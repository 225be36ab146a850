/*
 * A Dagger factory that builds a GoogleGmsCoreTokenProviderImpl bound to the application context.
 * Each call to get creates a new instance, and the injected providers are resolved only at that
 * point.
 */
package com.google.frameworks.client.data.android.auth;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.frameworks.client.data.android.auth.impl.GoogleGmsCoreTokenProviderImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthUtilDaggerModule_GetAuthUtilFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<SystemClockImpl> clockProvider;

  @Override
  public final Object get() {
    // The cast requires the injected provider to be Hilt's
    // ApplicationContextModule_ProvideContextFactory; any other Provider<Context> implementation
    // throws ClassCastException here.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // The clock is resolved but not used by the implementation.
    SystemClockImpl unusedClock = clockProvider.get();
    // Passing getApplicationContext keeps the token provider from holding a shorter-lived context
    // such as an activity.
    return new GoogleGmsCoreTokenProviderImpl(context.getApplicationContext());
  }

  public GoogleAuthUtilDaggerModule_GetAuthUtilFactory(Provider<Context> contextProvider,
      Provider<SystemClockImpl> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }
}
