package com.google.android.libraries.internal.growth.growthkit.inject;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitBelowLollipopJobServiceHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobServiceHandler;

import java.util.Map;

/**
 * Accessors that the host app's component exposes to GrowthKit, returned by GrowthKit.get.
 */
public interface GrowthKitComponent {
    GrowthKitBelowLollipopJobServiceHandler getBelowLollipopJobServiceHandler();
    GrowthKitJobServiceHandler getJobServiceHandler();
    Map internalBroadcastReceiverInjectors();
    Map internalFragmentInjectors();
}
