/*
 * Dagger factory that creates a new DynamicLibraries on every get from the app context and
 * ResourceConfigUtil providers.
 */
package com.google.apps.dots.android.modules.util.reflection;

import android.content.Context;

import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLibraries_Factory implements Factory<DynamicLibraries> {
  private final javax.inject.Provider<Context> appContextProvider;

  private final javax.inject.Provider<ResourceConfigUtil> resourceConfigUtilProvider;

  public DynamicLibraries_Factory(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<ResourceConfigUtil> resourceConfigUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
  }

  @Override
  public DynamicLibraries get() {
    // Providers are read on each call rather than at construction, so instances come from them
    // when needed; argument order follows the DynamicLibraries constructor.
    return new DynamicLibraries(
        appContextProvider.get(), resourceConfigUtilProvider.get());
  }
}
