package com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of GrowthKit's Clearcut logger (ClearcutModule.Companion.provideClearcutLogger),
 * made through the notifications SDK's logger factory the component hands it. The module's body is
 * in no file: the log source is "ANDROID_GROWTH", the first of the log sources GrowthKit's flag
 * factories name, and the logger uploads under no account.
 */
public final class ClearcutModule_Companion_ProvideClearcutLoggerFactory implements Factory<ClearcutLogger> {
  private final Provider gnpClearcutLoggerFactoryProvider;

  public ClearcutModule_Companion_ProvideClearcutLoggerFactory(Provider gnpClearcutLoggerFactoryProvider) {
    this.gnpClearcutLoggerFactoryProvider = gnpClearcutLoggerFactoryProvider;
  }

  @Override
  public final ClearcutLogger get() {
    return ((GnpClearcutLoggerFactoryImpl) gnpClearcutLoggerFactoryProvider.get()).createClearcutLogger("ANDROID_GROWTH", null);
  }
}
