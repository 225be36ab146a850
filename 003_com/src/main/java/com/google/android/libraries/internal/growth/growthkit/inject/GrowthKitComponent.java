/*
 * Declares what the injected GrowthKit graph must expose: three job service handlers, and two maps
 * of injectors for broadcast receivers and fragments. GrowthKit.get returns an implementation of
 * it.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitBelowLollipopJobServiceHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobServiceHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.MigratedGrowthKitJobServiceHandler;

import java.util.Map;

public interface GrowthKitComponent {
    GrowthKitBelowLollipopJobServiceHandler getBelowLollipopJobServiceHandler();
    GrowthKitJobServiceHandler getJobServiceHandler();
    MigratedGrowthKitJobServiceHandler getMigratedJobServiceHandler();
    /**
     * These maps are raw types, so their key and value types are not fixed here.
     */
    Map internalBroadcastReceiverInjectors();
    Map internalFragmentInjectors();
}
