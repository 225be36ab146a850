/*
 * Creates ImpairmentMitigationHelper instances for dependency injection from five stored
 * providers, one for each constructor parameter. Each get() call pulls a fresh value from every
 * provider and constructs a new helper; the factory itself keeps no instance between calls.
 * Whether the helper's dependencies are shared depends only on the providers passed to the
 * constructor.
 */
package com.google.apps.dots.android.modules.system;

import android.content.Context;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpairmentMitigationHelper_Factory implements Factory<ImpairmentMitigationHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<NSConnectivityManager> connectivityManagerProvider;
  private final Provider<MemoryUtil> memoryUtilProvider;
  private final Provider<ConfigUtil> configUtilProvider;

  @Override
  public final ImpairmentMitigationHelper get() {
    // Provider values are passed in the helper constructor's order: context, preferences,
    // connectivity manager, memory utility, then config utility.
    return new ImpairmentMitigationHelper(contextProvider.get(), preferencesProvider.get(), connectivityManagerProvider.get(), memoryUtilProvider.get(), configUtilProvider.get());
  }

  public ImpairmentMitigationHelper_Factory(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider,
      Provider<MemoryUtil> memoryUtilProvider, Provider<ConfigUtil> configUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.memoryUtilProvider = memoryUtilProvider;
    this.configUtilProvider = configUtilProvider;
  }
}
