/*
 * Dagger factory that creates a new DefaultCompileTimeExperiments on each get(). It passes in the
 * preferences, the study set from compileTimeStudiesProvider, and the phenotype allowed-arms
 * provider wrapped as a Lazy.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.collect.ImmutableSet;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.security.SecureRandom;

public final class DefaultCompileTimeExperiments_Factory implements Factory {
  private final Provider preferencesProvider;
  private final Provider compileTimeStudiesProvider;
  private final Provider phenotypeAllowedArmsProvider;

  public DefaultCompileTimeExperiments_Factory(
      Provider preferencesProvider, 
      Provider compileTimeStudiesProvider,
      Provider phenotypeAllowedArmsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.compileTimeStudiesProvider = compileTimeStudiesProvider;
    this.phenotypeAllowedArmsProvider = phenotypeAllowedArmsProvider;
  }

  @Override
  public final Object get() {
    ImmutableSet compileTimeStudies = CompileTimeExperimentsModule.COMPILE_TIME_EXPERIMENTS;
    SecureRandom secureRandom = new SecureRandom();
    // Providers are resolved on every get(), so each new instance receives whatever they supply at
    // that moment.
    Preferences preferences = (Preferences) preferencesProvider.get();
    ImmutableSet compileTimeStudies2 = (ImmutableSet) compileTimeStudiesProvider.get();
    SystemTimeSourceModule_TimeSourceFactory.timeSource();
    // DoubleCheck.lazy defers the provider until the first get() on the Lazy and reuses that value
    // afterwards.
    Lazy lazy = DoubleCheck.lazy(phenotypeAllowedArmsProvider);
    return new DefaultCompileTimeExperiments(preferences, compileTimeStudies2, lazy);
  }
 
}
