/*
 * Builds a LocaleChangedIntentHandler for Dagger. Each get call pulls one registration syncer and
 * one logger from the two providers held in its fields, and the factory keeps no other state.
 */
package com.google.android.libraries.notifications.entrypoints.localechanged;

import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleChangedIntentHandler_Factory implements Factory<LocaleChangedIntentHandler> {
  private final Provider<ChimeRegistrationSyncerImpl> chimeRegistrationSyncerProvider;

  private final Provider<ChimeClearcutLoggerImpl> chimeClearcutLoggerProvider;

  @Override
  public LocaleChangedIntentHandler get() {
    // Both providers are asked again on every call, so whether handlers share instances depends on
    // how those providers were bound. The syncer is fetched before the logger, in
    // constructor-argument order.
    return new LocaleChangedIntentHandler(chimeRegistrationSyncerProvider.get(), chimeClearcutLoggerProvider.get());
  }

  public LocaleChangedIntentHandler_Factory(
      Provider<ChimeRegistrationSyncerImpl> chimeRegistrationSyncerProvider,
      Provider<ChimeClearcutLoggerImpl> chimeClearcutLoggerProvider) {
    this.chimeRegistrationSyncerProvider = chimeRegistrationSyncerProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
  }
}
