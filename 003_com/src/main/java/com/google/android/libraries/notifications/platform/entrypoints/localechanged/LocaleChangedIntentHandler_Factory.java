/*
 * Creates a LocaleChangedIntentHandler around the registration facade its provider yields; each
 * get() builds a new handler.
 */
package com.google.android.libraries.notifications.platform.entrypoints.localechanged;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the LocaleChangedIntentHandler over the registration facade the app component binds. */
public final class LocaleChangedIntentHandler_Factory implements Factory<LocaleChangedIntentHandler> {
  private final Provider gnpChimeRegistrationFacadeImplProvider;

  public LocaleChangedIntentHandler_Factory(Provider gnpChimeRegistrationFacadeImplProvider) {
    this.gnpChimeRegistrationFacadeImplProvider = gnpChimeRegistrationFacadeImplProvider;
  }

  @Override
  public LocaleChangedIntentHandler get() {
    // The provider is untyped, so its result is cast; a provider of another type fails here with a
    // ClassCastException.
    return new LocaleChangedIntentHandler((GnpChimeRegistrationFacadeImpl) gnpChimeRegistrationFacadeImplProvider.get());
  }
}
