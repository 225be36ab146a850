/*
 * Dagger factory whose get builds a new Random seeded with System.currentTimeMillis, so two calls
 * in the same millisecond produce identical sequences.
 */
package com.google.android.libraries.notifications.api.localnotifications.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;

import java.util.Random;

import javax.inject.Provider;

public final class ChimeLocalNotificationsApiModule_ProvideCreationIdRandomFactory implements Factory {
  private final Provider clockProvider;

  @Override
  public final Object get() {
    // The provider must return a SystemClockImpl, or this cast throws ClassCastException.
    SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
    return new Random(System.currentTimeMillis());
  }

  public ChimeLocalNotificationsApiModule_ProvideCreationIdRandomFactory(
      Provider clockProvider) {
    this.clockProvider = clockProvider;
  }
}
