/*
 * Supplies a pseudonymous Clearcut logger for the "CHIME" log source. The logger is built from the
 * application context that the injected provider yields.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import com.google.android.gms.clearcut.ClearcutLogger;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChimeClearcutLoggerModule_ProvideChimePseudonymousClearcutLoggerFactory implements Factory {

  private final Provider contextProvider;

  @Override
  public final Object get() {
    // The provider is cast to the Hilt application-context factory, so any other Provider type
    // passed in throws ClassCastException here. No logger is held by this class, so each get()
    // call asks ClearcutLogger again.
    return ClearcutLogger.pseudonymousLogger(((ApplicationContextModule_ProvideContextFactory) contextProvider).get(), "CHIME");
  }

  public ChimeClearcutLoggerModule_ProvideChimePseudonymousClearcutLoggerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
