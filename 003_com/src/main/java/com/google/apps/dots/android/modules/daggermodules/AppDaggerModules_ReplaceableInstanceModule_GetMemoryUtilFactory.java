/*
 * Dagger factory that creates a new MemoryUtil on every get() call, passing it the Context and
 * Preferences drawn from their providers at that moment.
 */
package com.google.apps.dots.android.modules.daggermodules;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.MemoryUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetMemoryUtilFactory implements Factory<MemoryUtil> {
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> prefsProvider;

  /**
   * Both providers are only stored here; neither is asked for a value until get() runs.
   */
  public AppDaggerModules_ReplaceableInstanceModule_GetMemoryUtilFactory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MemoryUtil get() {
    // Context is resolved before Preferences, in the order the MemoryUtil constructor takes them;
    // caching, if any, comes from the providers, not from this factory.
    return Preconditions.checkNotNull(
        new MemoryUtil(contextProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
