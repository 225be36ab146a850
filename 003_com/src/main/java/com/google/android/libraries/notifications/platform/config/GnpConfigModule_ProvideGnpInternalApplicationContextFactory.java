/*
 * Supplies the Context to inject: the first provider's value when it holds one, otherwise the
 * value stored in the second provider, and an IllegalStateException when neither holds a Context.
 * The second provider is read through the instance field of its InstanceFactory rather than
 * through get(), so it must be an InstanceFactory.
 */
package com.google.android.libraries.notifications.platform.config;

import android.content.Context;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the GNP application context from @GnpApplicationContext if present. Otherwise, returns
 * the application context from @ApplicationContext.
 */
public final class GnpConfigModule_ProvideGnpInternalApplicationContextFactory implements Factory<Context> {
  private final Provider<Optional<Context>> gnpApplicationContextProvider;

  private final Provider<Optional<Context>> applicationContextProvider;

  public GnpConfigModule_ProvideGnpInternalApplicationContextFactory(
      Provider<Optional<Context>> gnpApplicationContextProvider,
      Provider<Optional<Context>> applicationContextProvider) {
    this.gnpApplicationContextProvider = gnpApplicationContextProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public final Context get() {
    // The first provider is asked on every get() call, so its Optional is not cached between
    // calls.
    Optional<Context> gnpApplicationContext = gnpApplicationContextProvider.get();
    // The application context provider is always backed by an instance factory.
    Optional<Context> applicationContext =
        (Optional<Context>) ((InstanceFactory) applicationContextProvider).instance;
    Context context;
    // The cast and read above run before this check, on every call, even when the first value is
    // used.
    if (gnpApplicationContext.isPresent()) {
      context = gnpApplicationContext.get();
    } else {
      // Both Optionals absent is a configuration error, reported at injection time instead of as a
      // null Context later.
      if (!applicationContext.isPresent()) {
        throw new IllegalStateException("Configuration Error: Neither of @GnpApplicationContext, nor @ApplicationContext were provided.");
      }
      context = applicationContext.get();
    }
    Preconditions.checkNotNull$ar$ds$40668187_3(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
