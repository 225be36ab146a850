package com.google.android.libraries.internal.growth.growthkit.inject;

import com.google.android.libraries.internal.growth.growthkit.internal.experiments.proto.GrowthKitProperties;

/** GrowthKit's internal common module: the NoOp marker its companion's factories read. */
public final class GrowthKitInternalCommonModule {
    public static final int GrowthKitInternalCommonModule$ar$NoOp = 0;

    /** The growth kit's properties: none are set, so the default message. */
    static GrowthKitProperties provideGrowthKitProperties() {
        return GrowthKitProperties.DEFAULT_INSTANCE;
    }
}
