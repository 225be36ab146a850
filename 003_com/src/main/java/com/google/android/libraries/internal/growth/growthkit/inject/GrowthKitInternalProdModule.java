package com.google.android.libraries.internal.growth.growthkit.inject;

import com.google.common.flogger.android.AndroidFluentLogger;

/** What GrowthKit's production build provides; its factories log under the GnpSdk tag. */
public final class GrowthKitInternalProdModule {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private GrowthKitInternalProdModule() {
  }
}
