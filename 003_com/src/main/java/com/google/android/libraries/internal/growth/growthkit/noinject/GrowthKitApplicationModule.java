package com.google.android.libraries.internal.growth.growthkit.noinject;

/** Provides the app's bindings of a GrowthKit installed without injection, from its install parameters. */
public final class GrowthKitApplicationModule {
  final GrowthKitInstall$Params params;

  public GrowthKitApplicationModule(GrowthKitInstall$Params params) {
    this.params = params;
  }
}
