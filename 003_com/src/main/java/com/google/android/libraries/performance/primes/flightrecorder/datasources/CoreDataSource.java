/*
 * Supplies a pull data source whose mutation writes process facts into a flight record builder.
 * createMutation returns an already-completed future, so callers get the mutation without waiting;
 * the work happens only when performMutation is applied to a FlightRecord$Builder. That mutation
 * always adds a ProcessStats metadata entry holding the process start time. Depending on a boolean
 * read from the injected provider on each call, it may also set the record's pid and start
 * timestamp.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import android.os.Process;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;

import javax.inject.Provider;

final class CoreDataSource implements PullDataSource {
    /**
     * Read on every performMutation, not once at construction; a null Boolean from it would fail
     * when unboxed.
     */
    public final Provider setPidAndTimestampFromFlightRecorderDirectly;

    public CoreDataSource(Provider setPidAndTimestampFromFlightRecorderDirectly) {
        this.setPidAndTimestampFromFlightRecorderDirectly = setPidAndTimestampFromFlightRecorderDirectly;
    }

    @Override // com.google.android.libraries.performance.primes.flightrecorder.datasources.PullDataSource
    public final ListenableFuture<FlightRecorder$FlightRecordMutation> createMutation() {
        return Futures.immediateFuture(new FlightRecorder$FlightRecordMutation() {
            @Override // com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation
            public final boolean performMutation(FlightRecord$Builder recordMutation) {
                FlightRecord$Metadata$Builder builder = (FlightRecord$Metadata$Builder) FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
                FlightRecord$ProcessStats$Builder builder2 = (FlightRecord$ProcessStats$Builder) FlightRecord$ProcessStats.DEFAULT_INSTANCE.createBuilder();
                // Example: if now is 1,000,000 ms since the epoch, elapsed realtime is 50,000 ms
                // and the process started at elapsed 20,000 ms, the start time is 1,000,000 −
                // 30,000 = 970,000 ms.
                long startElapsedRealtime = Process.getStartElapsedRealtime();
                // Wall-clock time of the process start: now minus the time elapsed since the start.
                Timestamp fromMillis = Timestamps.fromMillis(Instant.now().toEpochMilli() - (SystemClock.elapsedRealtime() - startElapsedRealtime));
                // Protobuf-lite builders must copyOnWrite before their instance fields are
                // written, so a message already built from this builder is not changed; the
                // has-bit set below marks processStartTime as present.
                builder2.copyOnWrite();
                FlightRecord$ProcessStats processStats = (FlightRecord$ProcessStats) builder2.instance;
                fromMillis.getClass();
                processStats.processStartTime_ = fromMillis;
                processStats.bitField0_ |= 1;
                builder.copyOnWrite();
                FlightRecord$Metadata metadata = (FlightRecord$Metadata) builder.instance;
                FlightRecord$ProcessStats processStats2 = (FlightRecord$ProcessStats) builder2.build();
                processStats2.getClass();
                metadata.metadata_ = processStats2;
                // Selects the process-stats case of the metadata oneof, so metadata_ is read as
                // the ProcessStats just stored.
                metadata.metadataCase_ = 2;
                recordMutation.addMetadata$ar$ds$beeea659_0(builder);
                // When the flag is true this mutation leaves pid and startTime untouched; only
                // when it is false are they set here.
                if (!((Boolean) CoreDataSource.this.setPidAndTimestampFromFlightRecorderDirectly.get()).booleanValue()) {
                    long myPid = Process.myPid();
                    recordMutation.copyOnWrite();
                    FlightRecord flightRecord = (FlightRecord) recordMutation.instance;
                    FlightRecord flightRecord2 = FlightRecord.DEFAULT_INSTANCE;
                    flightRecord.bitField0_ |= 1;
                    flightRecord.pid_ = myPid;
                    // Unlike processStartTime above, this startTime is the current wall-clock time
                    // at the moment the mutation runs.
                    Timestamp fromMillis2 = Timestamps.fromMillis(Instant.now().toEpochMilli());
                    recordMutation.copyOnWrite();
                    FlightRecord flightRecord3 = (FlightRecord) recordMutation.instance;
                    fromMillis2.getClass();
                    flightRecord3.startTime_ = fromMillis2;
                    flightRecord3.bitField0_ |= 2;
                }
                return true;
            }
        });
    }
}
