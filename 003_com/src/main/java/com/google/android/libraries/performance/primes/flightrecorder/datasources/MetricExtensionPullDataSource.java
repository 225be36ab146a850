/*
 * Supplies a pull data source whose mutation asks the lazily obtained
 * ApplicationExitConfigurations for its metric extension provider, then returns false without
 * writing to the record builder. Because the configurations arrive through Lazy, they are created
 * on the first performMutation call rather than when this source is built.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitConfigurations;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

final class MetricExtensionPullDataSource implements PullDataSource {
    /**
     * Resolved only inside performMutation.
     */
    final Lazy applicationExitConfigurations;

    public MetricExtensionPullDataSource(Lazy<ApplicationExitConfigurations> applicationExitConfigurations) {
        this.applicationExitConfigurations = applicationExitConfigurations;
    }

    @Override // com.google.android.libraries.performance.primes.flightrecorder.datasources.PullDataSource
    public ListenableFuture<FlightRecorder$FlightRecordMutation> createMutation() {
        return Futures.immediateFuture(new FlightRecorder$FlightRecordMutation() {
            @Override // com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation
            public final boolean performMutation(FlightRecord$Builder recordMutation) {
                ((ApplicationExitConfigurations) MetricExtensionPullDataSource.this.applicationExitConfigurations.get()).getMetricExtensionProvider$ar$ds$f97b345a_0();
                // VersionPullDataSource also returns false in the case where it adds nothing to
                // the record.
                return false;
            }
        });
    }
}
