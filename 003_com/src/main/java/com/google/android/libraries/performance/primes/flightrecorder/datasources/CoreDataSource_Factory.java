/*
 * Creates a new CoreDataSource on each get() for the Dagger graph, handing it the flag provider
 * itself rather than a resolved value. The clock provider is resolved first, and its result must
 * be a SystemClockImpl or the cast throws.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreDataSource_Factory implements Factory {
    private final Provider clockProvider;
    private final Provider setPidAndTimestampFromFlightRecorderDirectlyProvider;

    public CoreDataSource_Factory(Provider clockProvider, Provider setPidAndTimestampFromFlightRecorderDirectlyProvider) {
        this.clockProvider = clockProvider;
        this.setPidAndTimestampFromFlightRecorderDirectlyProvider = setPidAndTimestampFromFlightRecorderDirectlyProvider;
    }

    @Override
    public final Object get() {
        SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
        return new CoreDataSource(this.setPidAndTimestampFromFlightRecorderDirectlyProvider);
    }
}
