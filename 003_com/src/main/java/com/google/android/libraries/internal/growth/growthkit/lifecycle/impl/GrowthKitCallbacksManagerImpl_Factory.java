package com.google.android.libraries.internal.growth.growthkit.lifecycle.impl;

import dagger.internal.Factory;

/** Makes a new GrowthKitCallbacksManagerImpl on each get(); the class takes nothing to build. */
public final class GrowthKitCallbacksManagerImpl_Factory implements Factory<GrowthKitCallbacksManagerImpl> {
  @Override
  public GrowthKitCallbacksManagerImpl get() {
    return new GrowthKitCallbacksManagerImpl();
  }
}
