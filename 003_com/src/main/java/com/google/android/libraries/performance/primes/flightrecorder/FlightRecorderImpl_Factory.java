/*
 * Builds a FlightRecorderImpl on demand for a Dagger graph, taking its collaborators from the
 * providers given at construction. Each get() call resolves the executor, the set of pull data
 * sources and the record writer, then creates a new recorder. The flag provider is passed through
 * unresolved, so the recorder can read it later.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;
import java.util.concurrent.Executor;

public final class FlightRecorderImpl_Factory implements Factory {
    private final Provider deferrableExecutorProvider;
    private final Provider pullDataSourcesProvider;
    private final Provider flightRecordWriterProvider;
    private final Provider clockProvider;
    private final Provider setPidAndTimestampFromFlightRecorderDirectlyProvider;

    public FlightRecorderImpl_Factory(Provider deferrableExecutorProvider, Provider pullDataSourcesProvider, Provider flightRecordWriterProvider, Provider clockProvider, Provider setPidAndTimestampFromFlightRecorderDirectlyProvider) {
        this.deferrableExecutorProvider = deferrableExecutorProvider;
        this.pullDataSourcesProvider = pullDataSourcesProvider;
        this.flightRecordWriterProvider = flightRecordWriterProvider;
        this.clockProvider = clockProvider;
        this.setPidAndTimestampFromFlightRecorderDirectlyProvider = setPidAndTimestampFromFlightRecorderDirectlyProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.deferrableExecutorProvider.get();
        // The casts here and on the next line require these providers to be exactly a SetFactory
        // and a FlightRecordWriterImpl_Factory; any other provider type fails with
        // ClassCastException when get() runs.
        Set pullDataSources = ((SetFactory) this.pullDataSourcesProvider).get();
        FlightRecordWriterImpl flightRecordWriter = ((FlightRecordWriterImpl_Factory) this.flightRecordWriterProvider).get();
        SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
        Provider setPidAndTimestampFromFlightRecorderDirectlyProvider = this.setPidAndTimestampFromFlightRecorderDirectlyProvider;
        return new FlightRecorderImpl(executor, pullDataSources, flightRecordWriter, setPidAndTimestampFromFlightRecorderDirectlyProvider);
    }
}
