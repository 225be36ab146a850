package com.google.android.libraries.internal.growth.growthkit.inject;

/** GrowthKit's internal common module: the NoOp marker its companion's factories read. */
public final class GrowthKitInternalCommonModule {
    public static final int GrowthKitInternalCommonModule$ar$NoOp = 0;
}
