/*
 * Dagger factory that stores six dependency providers and, on request, builds a
 * DotsClearcutEventDataProvider from them.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import android.content.Context;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DotsClearcutEventDataProvider_Factory implements Factory<DotsClearcutEventDataProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigUtil> configUtilProvider;
  private final Provider<Preferences> prefsProvider;
  private final Provider<ExperimentsUtil> experimentsUtilProvider;
  private final Provider<ServerUris> serverUrisProvider;
  private final Provider<ResourceConfigUtil> resourceConfigUtilProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   */
  public DotsClearcutEventDataProvider_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigUtil> configUtilProvider,
      Provider<Preferences> prefsProvider,
      Provider<ExperimentsUtil> experimentsUtilProvider,
      Provider<ServerUris> serverUrisProvider,
      Provider<ResourceConfigUtil> resourceConfigUtilProvider) {
    this.contextProvider = contextProvider;
    this.configUtilProvider = configUtilProvider;
    this.prefsProvider = prefsProvider;
    this.experimentsUtilProvider = experimentsUtilProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
  }

  @Override
  public DotsClearcutEventDataProvider get() {
    // Nothing is cached here: each get() pulls a value from all six providers and builds a new
    // provider object, so whether dependencies are shared depends on the providers passed in.
    return new DotsClearcutEventDataProvider(contextProvider.get(), configUtilProvider.get(), prefsProvider.get(), experimentsUtilProvider.get(), serverUrisProvider.get(), resourceConfigUtilProvider.get());
  }
}
