/*
 * The concrete configurations type that builders instantiate. It adds nothing to its abstract
 * parent and passes all fifteen arguments through in the same order.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Optional;

import javax.inject.Provider;

final class AutoValue_PrimesConfigurations extends $AutoValue_PrimesConfigurations {
    AutoValue_PrimesConfigurations(Provider metricTransmittersProvider, Optional memory, Optional global,
            Optional timer, Optional crash, Optional cui, Optional applicationExit, Optional network,
            Optional storage, Optional jank, Optional tikTokTrace, Optional trace, Optional battery,
            Optional cpuProfiling, Optional monitorAllActivities) {
        // The parent rejects a null transmitter provider with a NullPointerException.
        super(metricTransmittersProvider, memory, global, timer, crash, cui, applicationExit, network, storage, jank,
                tikTokTrace, trace, battery, cpuProfiling, monitorAllActivities);
    }
}
