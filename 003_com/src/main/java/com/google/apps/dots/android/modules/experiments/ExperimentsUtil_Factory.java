/*
 * Dagger factory that creates a new ExperimentsUtil on each get(). It fetches preferences and
 * compile-time experiments at once and wraps the ConfigUtil provider in a Lazy.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentsUtil_Factory implements Factory {
  private final Provider configUtilProvider;
  private final Provider prefsProvider;
  private final Provider compileTimeExperimentsProvider;

  public ExperimentsUtil_Factory(Provider configUtilProvider, Provider prefsProvider,
      Provider compileTimeExperimentsProvider) {
    this.configUtilProvider = configUtilProvider;
    this.prefsProvider = prefsProvider;
    this.compileTimeExperimentsProvider = compileTimeExperimentsProvider;
  }

  @Override
  public final Object get() {
    // The Lazy resolves ConfigUtil on first use and caches it, so an ExperimentsUtil that never
    // reads a config never obtains one.
    Lazy lazy = DoubleCheck.lazy(configUtilProvider);
    Preferences preferences = (Preferences) prefsProvider.get();
    CompileTimeExperiments compileTimeExperiments = (CompileTimeExperiments) compileTimeExperimentsProvider.get();
    return new ExperimentsUtil(lazy, preferences, compileTimeExperiments);
  }
 
}
