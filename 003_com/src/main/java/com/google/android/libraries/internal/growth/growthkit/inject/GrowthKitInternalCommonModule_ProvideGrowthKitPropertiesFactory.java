/*
 * Dagger factory whose static method returns the module's GrowthKitProperties. If the module
 * returns null, Preconditions.checkNotNull throws a NullPointerException carrying the given
 * message.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import com.google.android.libraries.internal.growth.growthkit.internal.experiments.proto.GrowthKitProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowthKitInternalCommonModule_ProvideGrowthKitPropertiesFactory implements Factory {
  public static GrowthKitProperties provideGrowthKitProperties() {
    return Preconditions.checkNotNull(GrowthKitInternalCommonModule.provideGrowthKitProperties(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() { throw null; }
}
