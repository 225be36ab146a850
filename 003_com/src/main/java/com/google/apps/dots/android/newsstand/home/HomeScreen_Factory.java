/*
 * Dagger factory that creates a new HomeScreen on every get call from eight providers. Context,
 * feature utils, latency monitor and preferences are fetched at that moment, and the visit prompt
 * manager factory is read straight from its InstanceFactory. The snackbar, onboarding and config
 * helpers are passed as DoubleCheck lazies, so each is created on its first use and then reused by
 * that HomeScreen.
 */
package com.google.apps.dots.android.newsstand.home;

import android.content.Context;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManagerFactory_Impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomeScreen_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider configUtilProvider;
  private final Provider experimentalFeatureUtilsProvider;
  private final Provider latencyMonitorProvider;
  private final Provider onboardingFlowHelperProvider;
  private final Provider preferencesProvider;
  private final Provider snackbarUtilProvider;
  private final Provider visitPromptManagerFactoryProvider;

  /**
   * Parameters are stored by name, and get passes them to HomeScreen in the constructor's own
   * positional order.
   */
  public HomeScreen_Factory(Provider contextProvider, Provider visitPromptManagerFactoryProvider, Provider experimentalFeatureUtilsProvider, Provider latencyMonitorProvider, Provider preferencesProvider, Provider snackbarUtilProvider, Provider onboardingFlowHelperProvider, Provider configUtilProvider) {
    this.contextProvider = contextProvider;
    this.visitPromptManagerFactoryProvider = visitPromptManagerFactoryProvider;
    this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
    this.latencyMonitorProvider = latencyMonitorProvider;
    this.preferencesProvider = preferencesProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.onboardingFlowHelperProvider = onboardingFlowHelperProvider;
    this.configUtilProvider = configUtilProvider;
  }

  @Override
  public final Object get() {
    Provider provider = experimentalFeatureUtilsProvider;
    // The visit prompt manager factory provider must be an InstanceFactory, because its instance
    // field is read directly and the cast fails for any other provider.
    return new HomeScreen((Context) contextProvider.get(), (VisitPromptManagerFactory_Impl) ((InstanceFactory) visitPromptManagerFactoryProvider).instance, (ExperimentalFeatureUtils) provider.get(), (LatencyMonitor) latencyMonitorProvider.get(), (Preferences) preferencesProvider.get(), DoubleCheck.lazy(snackbarUtilProvider), DoubleCheck.lazy(onboardingFlowHelperProvider), DoubleCheck.lazy(configUtilProvider));
  }
}
