package com.google.android.libraries.notifications.platform.entrypoints.localechanged;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's LocaleChangedIntentHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class LocaleChangedIntentHandler_Factory implements Factory<LocaleChangedIntentHandler> {
  private final Provider gnpChimeRegistrationFacadeImplProvider;

  public LocaleChangedIntentHandler_Factory(Provider gnpChimeRegistrationFacadeImplProvider) {
    this.gnpChimeRegistrationFacadeImplProvider = gnpChimeRegistrationFacadeImplProvider;
  }

  @Override
  public LocaleChangedIntentHandler get() {
    return new LocaleChangedIntentHandler();
  }
}
