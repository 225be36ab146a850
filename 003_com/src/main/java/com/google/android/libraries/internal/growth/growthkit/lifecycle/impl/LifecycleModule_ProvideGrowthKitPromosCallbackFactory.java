/*
 * Exposes the callback held by the GrowthKit callbacks manager as the injectable
 * GrowthKitCallbacks binding.
 */
package com.google.android.libraries.internal.growth.growthkit.lifecycle.impl;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleModule_ProvideGrowthKitPromosCallbackFactory implements Factory<GrowthKitCallbacks> {
  private final Provider<GrowthKitCallbacksManagerImpl> implProvider;

  public LifecycleModule_ProvideGrowthKitPromosCallbackFactory(
      Provider<GrowthKitCallbacksManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public final GrowthKitCallbacks get() {
    // Resolves the manager and then its callback provider on every call, so the result is whatever
    // that inner provider yields at call time.
    return implProvider.get().callback.get();
  }
}
