/*
 * Supplies a PseudonymousIdHelperImpl built from three things: an injected listening executor, a
 * pseudonymous id API taken from a static module factory, and a Google API client builder.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.impl.GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory;
import com.google.android.libraries.gcoreclient.pseudonymous.impl.GcorePseudonymousDaggerModule_GetPseudonymousIdApiFactory;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PseudonymousIdHelperImpl_Factory implements Factory<PseudonymousIdHelperImpl> {
  private final Provider<ListeningExecutorService> executorProvider;
  private final Provider<GcoreGoogleApiClient$Builder> googleApiClientBuilderProvider;

  public PseudonymousIdHelperImpl_Factory(Provider<ListeningExecutorService> executorProvider, Provider<GcoreGoogleApiClient$Builder> googleApiClientBuilderProvider) {  this.executorProvider = executorProvider;  this.googleApiClientBuilderProvider = googleApiClientBuilderProvider;  }
  /**
   * Nothing is cached here, so each call to get builds a new helper and new arguments.
   */
  @Override
  public PseudonymousIdHelperImpl get() {
      ListeningExecutorService executor = executorProvider.get();
      // The pseudonymous id is built but not handed to the helper.
      PseudonymousModule_ProvidePhenotypeFactory.get$ar$class_merging$8ccb463b_0$ar$ds();
      // The builder provider is cast to the module factory type, so any other Provider
      // implementation passed to the constructor makes get throw ClassCastException. The id API
      // comes from a static call rather than from an injected provider.
      return new PseudonymousIdHelperImpl(executor, GcorePseudonymousDaggerModule_GetPseudonymousIdApiFactory.get$ar$class_merging$8fb10e17_0$ar$ds(), ((GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory) googleApiClientBuilderProvider).get());
    }
}
