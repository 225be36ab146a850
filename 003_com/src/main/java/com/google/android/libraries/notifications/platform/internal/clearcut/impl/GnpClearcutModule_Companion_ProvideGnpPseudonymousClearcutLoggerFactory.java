/*
 * Supplies a pseudonymous Clearcut logger for the "CHIME" log source, the same source the
 * notifications-side factory uses. The logger is built from the application context returned by
 * the injected provider.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import com.google.android.gms.clearcut.ClearcutLogger;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GnpClearcutModule_Companion_ProvideGnpPseudonymousClearcutLoggerFactory implements Factory {

  private final Provider contextProvider;

  @Override
  public final Object get() {
    // The provider must be the Hilt application-context factory, or the cast throws
    // ClassCastException. No logger is kept here, so every get() call goes back to ClearcutLogger.
    return ClearcutLogger.pseudonymousLogger(((ApplicationContextModule_ProvideContextFactory) contextProvider).get(), "CHIME");
  }

  public GnpClearcutModule_Companion_ProvideGnpPseudonymousClearcutLoggerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
