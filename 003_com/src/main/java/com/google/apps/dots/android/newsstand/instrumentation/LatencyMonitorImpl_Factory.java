/*
 * Creates a LatencyMonitorImpl on each get call. ConfigUtil and Preferences are resolved right
 * away, but the InternalTimer provider is passed on unresolved, so the monitor builds an
 * InternalTimer only when finishSetup decides to sample the run. The casts fail if the providers
 * yield other types.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LatencyMonitorImpl_Factory implements Factory {
  private final Provider configUtilProvider;
  private final Provider prefsProvider;
  private final Provider internalTimerProvider;

  public LatencyMonitorImpl_Factory(
      Provider configUtilProvider, Provider prefsProvider, Provider internalTimerProvider) {
    this.configUtilProvider = configUtilProvider;
    this.prefsProvider = prefsProvider;
    this.internalTimerProvider = internalTimerProvider;
  }

  @Override
  public Object get() {
    ConfigUtil configUtil = (ConfigUtil) configUtilProvider.get();
    Preferences prefs = (Preferences) prefsProvider.get();
    Provider internalTimerProvider = this.internalTimerProvider;
    return new LatencyMonitorImpl(configUtil, prefs, internalTimerProvider);
  }
}
