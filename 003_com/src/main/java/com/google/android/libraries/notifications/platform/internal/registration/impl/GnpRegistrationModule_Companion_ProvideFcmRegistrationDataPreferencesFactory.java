package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationModule_Companion_ProvideFcmRegistrationDataPreferencesFactory implements Factory {
  private final Provider contextProvider;

  public GnpRegistrationModule_Companion_ProvideFcmRegistrationDataPreferencesFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The file name keys the stored FCM registration data, so renaming it leaves the existing
    // data behind in the old file.
    SharedPreferences sharedPreferences = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get()
        .getSharedPreferences("fcm_registration_data", Context.MODE_PRIVATE);
    return sharedPreferences;
  }
}
