package com.google.android.libraries.notifications.platform.common.impl;

import dagger.internal.Factory;

import java.util.Random;

import javax.inject.Provider;

/** The random source of the notifications code (backoff jitter and the like). */
public final class GnpRandomModule_ProvideRandomFactory implements Factory<Random> {
  private final Provider clockProvider;

  public GnpRandomModule_ProvideRandomFactory(Provider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Random get() {
    return new Random();
  }
}
