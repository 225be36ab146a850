/*
 * Opens the "registration_data" SharedPreferences in MODE_PRIVATE from the application Context
 * each time get() runs. Android caches SharedPreferences per file name, so repeated calls reach
 * the same underlying store.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationModule_Companion_ProvideFetchOnlyRegistrationDataPreferencesFactory implements Factory {
  private final Provider contextProvider;

  public GnpRegistrationModule_Companion_ProvideFetchOnlyRegistrationDataPreferencesFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Uses a file separate from "fcm_registration_data", so the two registration paths never share
    // keys.
    SharedPreferences sharedPreferences = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get()
        .getSharedPreferences("registration_data", Context.MODE_PRIVATE);
    // Returned as Object, so consumers cast it back to SharedPreferences.
    return sharedPreferences;
  }
}
