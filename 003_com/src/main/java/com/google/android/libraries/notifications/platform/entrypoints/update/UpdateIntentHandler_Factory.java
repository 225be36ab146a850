/*
 * Builds an UpdateIntentHandler for dependency injection from two providers kept since
 * construction. On every call, get() takes a registration facade and a Guava Optional
 * notifications refresher and hands both to a new handler.
 */
package com.google.android.libraries.notifications.platform.entrypoints.update;

import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl_Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateIntentHandler_Factory implements Factory {
  private final Provider gnpChimeRegistrationFacadeProvider;
  private final Provider notificationsRefresherProvider;

  public UpdateIntentHandler_Factory(Provider gnpChimeRegistrationFacadeProvider, Provider notificationsRefresherProvider) {
    this.gnpChimeRegistrationFacadeProvider = gnpChimeRegistrationFacadeProvider;
    this.notificationsRefresherProvider = notificationsRefresherProvider;
  }

  @Override
  public final Object get() {
    // This cast requires the provider to be a GnpChimeRegistrationFacadeImpl_Factory; any other
    // Provider throws ClassCastException.
    GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl = ((GnpChimeRegistrationFacadeImpl_Factory) gnpChimeRegistrationFacadeProvider).get();
    // The refresher provider must be the
    // DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider type
    // named in the cast. Its value is passed on as an Optional without being unwrapped.
    Optional notificationsRefresher = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) notificationsRefresherProvider).get();
    return new UpdateIntentHandler(gnpChimeRegistrationFacadeImpl, notificationsRefresher);
  }
}
