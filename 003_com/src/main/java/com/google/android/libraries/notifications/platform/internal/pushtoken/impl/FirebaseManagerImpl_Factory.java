/*
 * Dagger factory that creates a new FirebaseManagerImpl on every get call, pulling the application
 * context, the GNP config and the Firebase API wrapper from their providers.
 */
package com.google.android.libraries.notifications.platform.internal.pushtoken.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.firebase.FirebaseApiWrapper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseManagerImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider firebaseApiProvider;
  private final Provider gnpConfigProvider;

  /**
   * Parameters arrive as context, config, Firebase API, an order that differs from the field
   * declarations, so callers must pass providers in this order.
   */
  public FirebaseManagerImpl_Factory(Provider contextProvider,
      Provider gnpConfigProvider, Provider firebaseApiProvider) {
    this.contextProvider = contextProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.firebaseApiProvider = firebaseApiProvider;
  }

  @Override
  public final Object get() {
    // The context provider is cast to the Hilt application-context factory, so any other provider
    // type fails here with a ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
    return new FirebaseManagerImpl(context, (GnpConfig) this.gnpConfigProvider.get(), (FirebaseApiWrapper) this.firebaseApiProvider.get());
  }
}
