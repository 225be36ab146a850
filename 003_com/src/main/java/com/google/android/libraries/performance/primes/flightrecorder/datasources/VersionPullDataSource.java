/*
 * Supplies a pull data source whose mutation appends one version metadata entry to a flight record
 * builder. All four inputs are held as providers and read on every performMutation call, so the
 * values reflect their state at that moment rather than at construction. The mutation first checks
 * the enable flag; if it is off, the builder is left as it was and false is returned. Otherwise it
 * fills a VersionMetadata, wraps it in a Metadata message, adds it to the record's metadata list
 * and returns true.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import android.os.Build;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$VersionMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$VersionMetadata$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameFactory;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

final class VersionPullDataSource implements PullDataSource {
    final Provider enableVersionDataSource;
    final Provider gmsCoreVersionCodeProvider;
    final Provider versionCodeProvider;
    final Provider versionNameProvider;

    public VersionPullDataSource(Provider versionNameProvider, Provider versionCodeProvider, Provider gmsCoreVersionCodeProvider, Provider enableVersionDataSource) {
        this.versionNameProvider = versionNameProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.gmsCoreVersionCodeProvider = gmsCoreVersionCodeProvider;
        this.enableVersionDataSource = enableVersionDataSource;
    }

    @Override // com.google.android.libraries.performance.primes.flightrecorder.datasources.PullDataSource
    public final ListenableFuture<FlightRecorder$FlightRecordMutation> createMutation() {
        return Futures.immediateFuture(new FlightRecorder$FlightRecordMutation() {
            @Override // com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation
            public final boolean performMutation(FlightRecord$Builder recordMutation) {
                // A null from the flag provider would throw on unboxing; a false flag returns
                // before any other provider is read.
                if (!((Boolean) VersionPullDataSource.this.enableVersionDataSource.get()).booleanValue()) {
                    return false;
                }
                FlightRecord$VersionMetadata$Builder builder = (FlightRecord$VersionMetadata$Builder) FlightRecord$VersionMetadata.DEFAULT_INSTANCE.createBuilder();
                Provider versionNameProvider = VersionPullDataSource.this.versionNameProvider;
                // The cast requires the injected provider to be the concrete version-name factory,
                // or ClassCastException is thrown. The name is fetched twice, once to test for
                // null and once to read it; a null name leaves versionName unset, with has-bit 1
                // clear.
                if (((PrimesCoreMetricDaggerModule_ProvideVersionNameFactory) versionNameProvider).get() != null) {
                    String str = ((PrimesCoreMetricDaggerModule_ProvideVersionNameFactory) VersionPullDataSource.this.versionNameProvider).get();
                    builder.copyOnWrite();
                    FlightRecord$VersionMetadata versionMetadata = (FlightRecord$VersionMetadata) builder.instance;
                    str.getClass();
                    versionMetadata.bitField0_ |= 1;
                    versionMetadata.versionName_ = str;
                }
                Provider versionCodeProvider = VersionPullDataSource.this.versionCodeProvider;
                // Zero or negative codes count as absent. A code of 0 leaves versionCode unset and
                // has-bit 2 clear, while 42 sets bit 2 and stores 42. A null Integer would throw
                // when unboxed.
                if (((PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory) versionCodeProvider).get().intValue() > 0) {
                    int intValue = ((PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory) VersionPullDataSource.this.versionCodeProvider).get().intValue();
                    builder.copyOnWrite();
                    FlightRecord$VersionMetadata versionMetadata2 = (FlightRecord$VersionMetadata) builder.instance;
                    versionMetadata2.bitField0_ |= 2;
                    versionMetadata2.versionCode_ = intValue;
                }
                Provider gmsCoreVersionCodeProvider = VersionPullDataSource.this.gmsCoreVersionCodeProvider;
                // The same rule applies to the GMS Core code under has-bit 4; this provider is
                // only cast to Integer, so any Provider type works as long as it yields an
                // Integer.
                if (((Integer) gmsCoreVersionCodeProvider.get()).intValue() > 0) {
                    int intValue2 = ((Integer) VersionPullDataSource.this.gmsCoreVersionCodeProvider.get()).intValue();
                    builder.copyOnWrite();
                    FlightRecord$VersionMetadata versionMetadata3 = (FlightRecord$VersionMetadata) builder.instance;
                    versionMetadata3.bitField0_ |= 4;
                    versionMetadata3.gmsCoreVersionCode_ = intValue2;
                }
                // The SDK level is stored unconditionally with has-bit 8, so even with no name or
                // codes the entry carries the platform version.
                int i = Build.VERSION.SDK_INT;
                builder.copyOnWrite();
                FlightRecord$VersionMetadata versionMetadata4 = (FlightRecord$VersionMetadata) builder.instance;
                versionMetadata4.bitField0_ |= 8;
                versionMetadata4.sdkVersion_ = i;
                FlightRecord$Metadata$Builder builder2 = (FlightRecord$Metadata$Builder) FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
                builder2.copyOnWrite();
                FlightRecord$Metadata metadata = (FlightRecord$Metadata) builder2.instance;
                FlightRecord$VersionMetadata versionMetadata5 = (FlightRecord$VersionMetadata) builder.build();
                versionMetadata5.getClass();
                metadata.metadata_ = versionMetadata5;
                // Case 4 picks the version-metadata branch of the Metadata oneof, distinct from
                // the process-stats case 2 used by CoreDataSource.
                metadata.metadataCase_ = 4;
                FlightRecord$Metadata metadata2 = (FlightRecord$Metadata) builder2.build();
                recordMutation.copyOnWrite();
                FlightRecord flightRecord = (FlightRecord) recordMutation.instance;
                FlightRecord flightRecord2 = FlightRecord.DEFAULT_INSTANCE;
                metadata2.getClass();
                // The record's repeated metadata list may be immutable after an earlier build, so
                // it is made mutable before the add. Each call appends a new entry, so applying
                // this mutation twice yields two version entries.
                flightRecord.ensureMetadataIsMutable();
                flightRecord.metadata_.add(metadata2);
                return true;
            }
        });
    }
}
