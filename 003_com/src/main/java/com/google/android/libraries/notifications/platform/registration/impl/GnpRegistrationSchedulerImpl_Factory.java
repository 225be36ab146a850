/*
 * Dagger factory that builds a new GnpRegistrationSchedulerImpl on each get(). It resolves the
 * registration handler, background coroutine context, preferences helper and application context
 * from providers, and it creates a GnpPhenotypeContextInitImpl directly. It also reads the fixed
 * disable-fetch-only Optional and hands the in-app push flag on as an unresolved provider.
 */
package com.google.android.libraries.notifications.platform.registration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.injection.ChimeCommonCoreModule_Companion_ProvideHasChimeFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import kotlin.coroutines.CoroutineContext;

public final class GnpRegistrationSchedulerImpl_Factory implements Factory<GnpRegistrationSchedulerImpl> {
  private final dagger.internal.Provider gnpRegistrationHandlerProvider;
  private final dagger.internal.Provider backgroundContextProvider;
  private final dagger.internal.Provider gnpRegistrationPreferencesHelperProvider;
  private final dagger.internal.Provider contextProvider;
  /**
   * Read through InstanceFactory.instance in get(), so it must be bound as an InstanceFactory
   * holding an Optional.
   */
  private final dagger.internal.Provider disableFetchOnlyTokenRegistrationProvider;
  /**
   * Never resolved here; the provider object itself is passed to the scheduler, so the flag value
   * is not fixed when the scheduler is built.
   */
  private final dagger.internal.Provider inappPushEnabledFlagProvider;

  public GnpRegistrationSchedulerImpl_Factory(dagger.internal.Provider gnpRegistrationHandlerProvider,
      dagger.internal.Provider backgroundContextProvider,
      dagger.internal.Provider gnpRegistrationPreferencesHelperProvider,
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider disableFetchOnlyTokenRegistrationProvider,
      dagger.internal.Provider inappPushEnabledFlagProvider) {
    this.gnpRegistrationHandlerProvider = gnpRegistrationHandlerProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.disableFetchOnlyTokenRegistrationProvider = disableFetchOnlyTokenRegistrationProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
  }

  @Override
  public final GnpRegistrationSchedulerImpl get() {
    // Only the handler is taken through the generic Provider interface. The next three providers
    // are cast to concrete factory types and throw ClassCastException if bound to anything else.
    GnpRegistrationHandler gnpRegistrationHandler = (GnpRegistrationHandler) gnpRegistrationHandlerProvider.get();
    CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpRegistrationPreferencesHelperProvider).get();
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // Built inline with no arguments, matching what GnpPhenotypeContextInitImpl_Factory returns,
    // so no provider field is needed for it.
    GnpPhenotypeContextInitImpl gnpPhenotypeContextInit = new GnpPhenotypeContextInitImpl();
    Optional disableFetchOnlyTokenRegistration = (Optional) ((InstanceFactory) disableFetchOnlyTokenRegistrationProvider).instance;
    // Evaluated for its side effects only; the result is not passed on.
    ChimeCommonCoreModule_Companion_ProvideHasChimeFactory.get$ar$ds$447ede07_0().booleanValue();
    // Every argument except the flag provider is already resolved, so any failure in those
    // providers surfaces during this get() call rather than later.
    return new GnpRegistrationSchedulerImpl(gnpRegistrationHandler, backgroundContext, gnpRegistrationPreferencesHelper, context, gnpPhenotypeContextInit, disableFetchOnlyTokenRegistration, inappPushEnabledFlagProvider);
  }
}
