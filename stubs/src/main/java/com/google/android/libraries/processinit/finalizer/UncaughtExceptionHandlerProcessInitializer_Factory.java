package com.google.android.libraries.processinit.finalizer;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** Makes the uncaught-exception initializer (stand-in library: see the initializer); the clock is not read. */
public final class UncaughtExceptionHandlerProcessInitializer_Factory implements Factory<UncaughtExceptionHandlerProcessInitializer> {
  private final Provider handlersProvider;
  private final Provider clockProvider;

  public UncaughtExceptionHandlerProcessInitializer_Factory(Provider handlersProvider, Provider clockProvider) {
    this.handlersProvider = handlersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UncaughtExceptionHandlerProcessInitializer get() {
    // Dagger's generated factories pass on every dependency; this drops the clock provider.
    return new UncaughtExceptionHandlerProcessInitializer((Set<Thread.UncaughtExceptionHandler>) handlersProvider.get());
  }
}
