package com.google.apps.dots.android.modules.libs.growthkit;

/** The one shared GrowthKitConfigModule_ProvideExecutorServiceFactory the singleton component binds. */
public final class GrowthKitConfigModule_ProvideExecutorServiceFactory$InstanceHolder {
  public static final GrowthKitConfigModule_ProvideExecutorServiceFactory INSTANCE = new GrowthKitConfigModule_ProvideExecutorServiceFactory();
}
