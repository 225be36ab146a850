/*
 * Dagger factory that builds a new TraceCaptureImpl on each get(). The flight recorder is resolved
 * through its provider. The active-trace Optional is taken straight from an InstanceFactory's
 * instance field. The four setting providers are handed over unresolved, so TraceCaptureImpl reads
 * them on demand.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TraceCaptureImpl_Factory implements Factory {
    private final Provider activeTraceProvider;
    private final Provider clockProvider;
    private final Provider enableTracesDataSourceProvider;
    private final Provider flightRecorderProvider;
    private final Provider maxTraceCountForCaptureProvider;
    private final Provider maxTraceBytesForCaptureProvider;
    private final Provider collectTracesAsTraceRecordsProvider;

    public TraceCaptureImpl_Factory(Provider flightRecorderProvider, Provider activeTraceProvider, Provider clockProvider, Provider enableTracesDataSourceProvider, Provider maxTraceCountForCaptureProvider, Provider maxTraceBytesForCaptureProvider, Provider collectTracesAsTraceRecordsProvider) {
        this.flightRecorderProvider = flightRecorderProvider;
        this.activeTraceProvider = activeTraceProvider;
        this.clockProvider = clockProvider;
        this.enableTracesDataSourceProvider = enableTracesDataSourceProvider;
        this.maxTraceCountForCaptureProvider = maxTraceCountForCaptureProvider;
        this.maxTraceBytesForCaptureProvider = maxTraceBytesForCaptureProvider;
        this.collectTracesAsTraceRecordsProvider = collectTracesAsTraceRecordsProvider;
    }

    public final Object get() {
        Object flightRecorder = this.flightRecorderProvider.get();
        // Requires the bound provider to be an InstanceFactory, or this cast throws
        // ClassCastException; its stored instance must be a Guava Optional for the cast below.
        Object activeTrace = ((InstanceFactory) this.activeTraceProvider).instance;
        SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
        Provider enableTracesDataSource = this.enableTracesDataSourceProvider;
        // Argument order follows TraceCaptureImpl's constructor: recorder, optional provider,
        // enable flag, count limit, byte limit, then the records flag.
        return new TraceCaptureImpl((FlightRecorder) flightRecorder, (Optional) activeTrace, enableTracesDataSource, this.maxTraceCountForCaptureProvider, this.maxTraceBytesForCaptureProvider, this.collectTracesAsTraceRecordsProvider);
    }
}
