/*
 * Dagger factory that builds a new AndroidUtil from the injected Context on every get() call; it
 * keeps no instance of its own.
 */
package com.google.apps.dots.android.modules.daggermodules;

import android.content.Context;

import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetAndroidUtilFactory implements Factory<AndroidUtil> {
  private final Provider<Context> contextProvider;

  public AppDaggerModules_ReplaceableInstanceModule_GetAndroidUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidUtil get() {
    // The Context is taken from its provider on each call, not when the factory is built, so that
    // provider's own scoping decides which Context is used.
    return Preconditions.checkNotNull(
        new AndroidUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
