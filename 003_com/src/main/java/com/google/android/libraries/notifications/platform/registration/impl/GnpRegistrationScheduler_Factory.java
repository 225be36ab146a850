/*
 * Builds a GnpRegistrationScheduler each time get() is called, reading one value from each of five
 * injected providers and creating the phenotype-context initializer itself rather than taking it
 * from a provider. The constructor only stores the providers, so no dependency is resolved until
 * get() runs. Each get() call resolves every provider again and returns a new scheduler.
 */
package com.google.android.libraries.notifications.platform.registration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl_Factory;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
})
public final class GnpRegistrationScheduler_Factory implements Factory<GnpRegistrationScheduler> {
  // Each provider is queried once per get() call and never cached, so the scheduler sees whatever
  // instance its provider supplies at that moment.
  private final Provider<GnpRegistrationHandler> gnpRegistrationHandlerProvider;

  private final Provider<Optional<Boolean>> disableFetchOnlyTokenRegistrationProvider;

  private final Provider<CoroutineContext> backgroundContextProvider;

  private final Provider<GnpRegistrationPreferencesHelperImpl> gnpRegistrationPreferencesHelperProvider;

  private final Provider<Context> contextProvider;

  // The disable flag provider comes last in the parameters but is declared second among the
  // fields, so callers must follow this parameter order.
  public GnpRegistrationScheduler_Factory(
      Provider<GnpRegistrationHandler> gnpRegistrationHandlerProvider,
      Provider<CoroutineContext> backgroundContextProvider,
      Provider<GnpRegistrationPreferencesHelperImpl> gnpRegistrationPreferencesHelperProvider,
      Provider<Context> contextProvider,
      Provider<Optional<Boolean>> disableFetchOnlyTokenRegistrationProvider) {
    this.gnpRegistrationHandlerProvider = gnpRegistrationHandlerProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.disableFetchOnlyTokenRegistrationProvider = disableFetchOnlyTokenRegistrationProvider;
  }

  @Override
  public GnpRegistrationScheduler get() {
    GnpRegistrationHandler gnpRegistrationHandler = gnpRegistrationHandlerProvider.get();
    Optional<Boolean> disableFetchOnlyTokenRegistration =
        disableFetchOnlyTokenRegistrationProvider.get();
    CoroutineContext backgroundContext = backgroundContextProvider.get();
    GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper =
        gnpRegistrationPreferencesHelperProvider.get();
    Context context = contextProvider.get();
    // A fresh initializer comes from the static newInstance on every get(), so schedulers built by
    // this factory never share one.
    GnpPhenotypeContextInitImpl gnpPhenotypeContextInit =
        GnpPhenotypeContextInitImpl_Factory.newInstance();
    Boolean.valueOf(true).booleanValue();
    // The disable flag was read second but is passed last, after the phenotype initializer, to
    // match the scheduler constructor's order.
    return new GnpRegistrationScheduler(
        gnpRegistrationHandler,
        backgroundContext,
        gnpRegistrationPreferencesHelper,
        context,
        gnpPhenotypeContextInit,
        disableFetchOnlyTokenRegistration);
  }
}
