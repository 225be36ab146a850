/*
 * Dagger factory whose get() constructs and returns a new, distinct PromoEvalLoggerImpl on each
 * call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new PromoEvalLoggerImpl on each get(); the class takes only nothing. */
public final class PromoEvalLoggerImpl_Factory implements Factory<PromoEvalLoggerImpl> {
  private final Provider evalStoreProvider;
  private final Provider clockProvider;

  public PromoEvalLoggerImpl_Factory(Provider evalStoreProvider, Provider clockProvider) {
    this.evalStoreProvider = evalStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PromoEvalLoggerImpl get() {
    return new PromoEvalLoggerImpl();
  }
}
