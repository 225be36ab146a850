/*
 * Dagger factory for ClearcutLoggerImpl. Its constructor takes ten providers in a fixed order,
 * from the Clearcut logger provider first to the registration preferences helper last, and only
 * stores them without calling any. Each get() returns a new logger.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new ClearcutLoggerImpl on each get(). The logger writes its events to the device log, so
 * the providers of the analytics back end (logger, account storage, registration) are taken but
 * not asked.
 */
public final class ClearcutLoggerImpl_Factory implements Factory<ClearcutLoggerImpl> {
  /**
   * The fields follow the constructor's parameter order. Callers pass the providers by position,
   * so reordering the parameters changes which provider ends up in which field.
   */
  private final Provider clearcutLoggerProvider;
  private final Provider packageNameProvider;
  private final Provider contextProvider;
  private final Provider clientStreamzProvider;
  private final Provider gnpConfigProvider;
  private final Provider deliveryAddressHelperProvider;
  private final Provider gnpEnvironmentProvider;
  private final Provider gnpFetchOnlyAccountStorageProvider;
  private final Provider gnpFcmAccountStorageProvider;
  private final Provider gnpRegistrationPreferencesHelperProvider;

  public ClearcutLoggerImpl_Factory(Provider clearcutLoggerProvider, Provider packageNameProvider, Provider contextProvider, Provider clientStreamzProvider, Provider gnpConfigProvider, Provider deliveryAddressHelperProvider, Provider gnpEnvironmentProvider, Provider gnpFetchOnlyAccountStorageProvider, Provider gnpFcmAccountStorageProvider, Provider gnpRegistrationPreferencesHelperProvider) {
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.packageNameProvider = packageNameProvider;
    this.contextProvider = contextProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.deliveryAddressHelperProvider = deliveryAddressHelperProvider;
    this.gnpEnvironmentProvider = gnpEnvironmentProvider;
    this.gnpFetchOnlyAccountStorageProvider = gnpFetchOnlyAccountStorageProvider;
    this.gnpFcmAccountStorageProvider = gnpFcmAccountStorageProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
  }

  @Override
  public ClearcutLoggerImpl get() {
    // Each call makes a new logger with no arguments. The logger's only field is static, so every
    // instance writes to the same device log in the same way.
    return new ClearcutLoggerImpl();
  }
}
