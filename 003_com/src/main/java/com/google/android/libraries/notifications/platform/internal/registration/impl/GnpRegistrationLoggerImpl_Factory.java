/*
 * Builds a new GnpRegistrationLoggerImpl on every get() from a GnpClearcutLogger and a
 * GnpLogEventFactoryImpl. Both the handler and job factories call this get(), so each of them ends
 * up with its own logger instance.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationLoggerImpl_Factory implements Factory {
  private final Provider clearcutLoggerProvider;

  private final Provider gnpLogEventFactoryProvider;

  public GnpRegistrationLoggerImpl_Factory(Provider clearcutLoggerProvider,
      Provider gnpLogEventFactoryProvider) {
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.gnpLogEventFactoryProvider = gnpLogEventFactoryProvider;
  }

  @Override
  public final GnpRegistrationLoggerImpl get() {
    GnpClearcutLogger clearcutLogger = (GnpClearcutLogger) clearcutLoggerProvider.get();
    GnpLogEventFactoryImpl gnpLogEventFactory = (GnpLogEventFactoryImpl) gnpLogEventFactoryProvider.get();
    return new GnpRegistrationLoggerImpl(clearcutLogger, gnpLogEventFactory);
  }
}
