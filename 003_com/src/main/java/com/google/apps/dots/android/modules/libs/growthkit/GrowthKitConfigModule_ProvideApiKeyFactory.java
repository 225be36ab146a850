/*
 * Dagger factory whose get returns the same fixed string on every call; InstanceHolder supplies
 * one shared factory instance.
 */
package com.google.apps.dots.android.modules.libs.growthkit;

import dagger.internal.Factory;

public final class GrowthKitConfigModule_ProvideApiKeyFactory implements Factory {
  @Override
  public final Object get() {
    String str;
    str = "YOUR_API_KEY";
    return str;
  }

  public static final class InstanceHolder {
    public static final GrowthKitConfigModule_ProvideApiKeyFactory INSTANCE = new
        GrowthKitConfigModule_ProvideApiKeyFactory();
  }
}
