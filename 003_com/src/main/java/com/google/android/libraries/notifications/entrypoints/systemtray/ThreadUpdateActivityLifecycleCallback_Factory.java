/*
 * Builds a ThreadUpdateActivityLifecycleCallback on each get call, giving it a new
 * GnpPhenotypeContextInitImpl and a handler from the intent handler factory.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadUpdateActivityLifecycleCallback_Factory implements Factory {
  private final Provider intentHandlerProvider;

  public ThreadUpdateActivityLifecycleCallback_Factory(
      Provider intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  @Override
  public final Object get() {
    // The cast requires a ThreadUpdateActivityIntentHandlerImpl_Factory, whose get builds a new
    // handler, so each callback receives its own handler.
    return new ThreadUpdateActivityLifecycleCallback(new GnpPhenotypeContextInitImpl(), ((ThreadUpdateActivityIntentHandlerImpl_Factory) intentHandlerProvider).get());
  }
}
