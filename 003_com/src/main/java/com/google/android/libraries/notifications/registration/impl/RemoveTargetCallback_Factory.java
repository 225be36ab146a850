/*
 * Builds a new RemoveTargetCallback on every get() call from two providers held since
 * construction: the account storage and the optional registration event listener. Nothing is
 * cached, and both values are read in the callback's constructor order.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveTargetCallback_Factory implements Factory {
  private final Provider gnpAccountStorageProvider;
  private final Provider registrationEventListenerProvider;

  public RemoveTargetCallback_Factory(Provider gnpAccountStorageProvider, Provider registrationEventListenerProvider) {
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.registrationEventListenerProvider = registrationEventListenerProvider;
  }

  @Override
  public final Object get() {
    // The cast accepts only the account storage factory class, so any other Provider handed to the
    // constructor throws ClassCastException here on the first get().
    GnpAccountStorage accountStorage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get();
    Optional registrationEventListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.registrationEventListenerProvider).get();
    return new RemoveTargetCallback(accountStorage, registrationEventListener);
  }
}
