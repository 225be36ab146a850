/*
 * Builds GnpJobGrowthKitWrapper objects that pair a GrowthKitJob with a job name and numeric id.
 * The constructor only stores four providers. Each create call then reads the background coroutine
 * context, a Lazy client-streamz handle and the package name at that moment, and null-checks the
 * last two. The enable-flag provider is handed to the wrapper as a provider, not read here.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;

import dagger.Lazy;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GnpJobGrowthKitWrapperFactory {

  private final Provider backgroundContextProvider;
  private final Provider clientStreamzProvider;
  private final Provider enableFlagProvider;
  private final Provider packageNameProvider;

  public GnpJobGrowthKitWrapperFactory(
      Provider backgroundContextProvider,
      Provider enableFlagProvider,
      Provider clientStreamzProvider,
      Provider packageNameProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    // Calling getClass() acts as a null check, so a null provider throws NullPointerException at
    // construction rather than later in create; the context and streamz providers get no such
    // check.
    enableFlagProvider.getClass();
    this.enableFlagProvider = enableFlagProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    packageNameProvider.getClass();
    this.packageNameProvider = packageNameProvider;
  }

  public final GnpJobGrowthKitWrapper create(
      GrowthKitJob growthKitJob, String gnpJobName, int gnpJobId) {
    // Touches the wrapper's logger so the wrapper class is initialized first.
    Object logger = GnpJobGrowthKitWrapper.logger;
    // The cast requires the provider to be the concrete background-context factory; any other
    // Provider type throws ClassCastException here.
    CoroutineContext coroutineContext =
        ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider)
            .get();
    // The cast relies on the provider yielding a Lazy, which the generated factory sets up with
    // ProviderOfLazy.
    Lazy clientStreamz = (Lazy) clientStreamzProvider.get();
    clientStreamz.getClass();
    String packageName = (String) packageNameProvider.get();
    packageName.getClass();
    return new GnpJobGrowthKitWrapper(
        coroutineContext, enableFlagProvider, clientStreamz, packageName, growthKitJob, gnpJobName, gnpJobId);
  }
}
