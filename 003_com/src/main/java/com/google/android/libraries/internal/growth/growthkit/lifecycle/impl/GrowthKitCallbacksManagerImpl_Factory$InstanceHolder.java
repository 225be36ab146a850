package com.google.android.libraries.internal.growth.growthkit.lifecycle.impl;

/** The one shared GrowthKitCallbacksManagerImpl_Factory the singleton component binds. */
public final class GrowthKitCallbacksManagerImpl_Factory$InstanceHolder {
  public static final GrowthKitCallbacksManagerImpl_Factory INSTANCE = new GrowthKitCallbacksManagerImpl_Factory();
}
