/*
 * Keeps one in-memory flight record for the process and applies mutations to it one at a time.
 * After each mutation that reports a change, it saves the whole record to a file. initialize()
 * hands each pull data source's future mutation to submitMutation, which queues applyMutation on a
 * sequential executor. applyMutation lazily creates the cached builder, optionally stamping it
 * with the process id and start time. It then calls write(), which validates the record and writes
 * it to a file named from those two fields.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.PullDataSource;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveApproximateIntegralNumber;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SequentialExecutor;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

final class FlightRecorderImpl implements FlightRecorderInternal {
    /**
     * Runs the step that feeds each data source's mutation into submitMutation, and is the
     * executor underneath sequentialExecutor.
     */
    private final Executor deferrableExecutor;
    /**
     * Null until the first mutation arrives, then edited in place by every later mutation.
     */
    public FlightRecord$Builder flightRecordCache;
    public final FlightRecordWriterImpl flightRecordWriter;
    private final Set pullDataSources;
    /**
     * Read once, when the cache is first created; a later change in its value does not affect the
     * cached record.
     */
    public final Provider setPidAndTimestampFromFlightRecorderDirectly;
    private final Executor sequentialExecutor;

    public FlightRecorderImpl(Executor executor, Set set, FlightRecordWriterImpl flightRecordWriterImpl, Provider provider) {
        this.deferrableExecutor = executor;
        this.flightRecordWriter = flightRecordWriterImpl;
        // SequentialExecutor runs tasks one at a time in submission order, so applyMutation calls
        // never overlap on the cache or the written-files set.
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.pullDataSources = set;
        this.setPidAndTimestampFromFlightRecorderDirectly = provider;
    }

    @Override
    public final void initialize() {
        // Each source's createMutation future is chained to submitMutation, so its mutation is
        // queued once that future completes, in whatever order sources finish.
        for (PullDataSource source : (Set<PullDataSource>) this.pullDataSources) {
            AbstractTransformFuture.createAsync(source.createMutation(),
                    (AsyncFunction<FlightRecorder$FlightRecordMutation, ?>) this::submitMutation, this.deferrableExecutor);
        }
    }

    @Override
    public final ListenableFuture submitMutation(FlightRecorder$FlightRecordMutation flightRecorder$FlightRecordMutation) {
        // The future completes after the mutation is applied. A write failure is only logged,
        // while an exception from performMutation fails the future.
        return Futures.submit(() -> applyMutation(flightRecorder$FlightRecordMutation), this.sequentialExecutor);
    }

    /** Applies the mutation to the cached record and, if it changed, persists the record. */
    private void applyMutation(FlightRecorder$FlightRecordMutation mutation) {
        // Created lazily on the first mutation; later calls reuse this builder so changes
        // accumulate.
        if (this.flightRecordCache == null) {
            boolean setPidAndTimestamp = (Boolean) this.setPidAndTimestampFromFlightRecorderDirectly.get();
            FlightRecord$Builder builder = (FlightRecord$Builder) FlightRecord.DEFAULT_INSTANCE.createBuilder();
            // With the flag off, pid and start time stay unset and write() rejects the record, so
            // nothing reaches disk unless a mutation sets both.
            if (setPidAndTimestamp) {
                long pid = android.os.Process.myPid();
                // copyOnWrite must come before each direct change to builder.instance so the
                // builder edits its own copy of the message.
                builder.copyOnWrite();
                FlightRecord pidRecord = (FlightRecord) builder.instance;
                // Bit 1 marks pid as present and bit 2 marks start time as present; write()
                // requires both.
                pidRecord.bitField0_ |= 1;
                pidRecord.pid_ = pid;
                // Milliseconds become a Timestamp: for example, 5_250 ms gives seconds 5 and nanos
                // 250_000_000, and only the seconds reach the file name.
                Timestamp startTime = Timestamps.fromMillis(Instant.now().toEpochMilli());
                builder.copyOnWrite();
                FlightRecord timeRecord = (FlightRecord) builder.instance;
                timeRecord.startTime_ = startTime;
                timeRecord.bitField0_ |= 2;
            }
            this.flightRecordCache = builder;
        }
        // A false result means nothing changed, so nothing is built or written.
        if (mutation.performMutation(this.flightRecordCache)) {
            // Each write stores the full accumulated record, not just this mutation's change.
            FlightRecord record = (FlightRecord) this.flightRecordCache.build();
            if (write(record)) {
                PrimesLoggerHolder.singletonLogger.atFine()
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecorderImpl",
                        "submitMutation", 93, "FlightRecorderImpl.java")
                        .log("Successfully wrote flight record to disk");
                return;
            }
            PrimesLoggerHolder.singletonLogger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecorderImpl",
                    "submitMutation", 95, "FlightRecorderImpl.java").log("Failed to write flight record to disk");
        }
    }

    private static long startSeconds(FlightRecord record) {
        Timestamp startTime = record.startTime_;
        // An unset start time counts as the default Timestamp, giving 0 seconds.
        return (startTime == null ? Timestamp.DEFAULT_INSTANCE : startTime).seconds_;
    }

    /** Writes the record to files/flight_records/{pid}_{startSeconds}; returns whether it succeeded. */
    private boolean write(FlightRecord record) {
        int bitField0 = record.bitField0_;
        // Both presence bits must be set and neither value may be negative. For example,
        // bitField0_ = 1 (pid only) gives 1 & 2 == 0, so the record is rejected.
        if ((bitField0 & 1) == 0 || (bitField0 & 2) == 0 || record.pid_ < 0L || startSeconds(record) < 0L) {
            PrimesLoggerHolder.singletonLogger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                    "write", 39, "FlightRecordWriterImpl.java").log("Invalid FlightRecord");
            return false;
        }
        File directory = new File(this.flightRecordWriter.applicationContext.getFilesDir(), "flight_records");
        // mkdirs is tried only when the directory is missing; failing to create it aborts the
        // write.
        if (!directory.exists() && !directory.mkdirs()) {
            PrimesLoggerHolder.singletonLogger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                    "write", 46, "FlightRecordWriterImpl.java")
                    .log("Failed to create flight records directory");
            return false;
        }
        // Locale.US keeps the digits ASCII. For example, pid 4321 with start seconds 90 gives
        // "4321_90", so every write of the same cached record targets the same file.
        String fileName = String.format(Locale.US, "%d_%s", record.pid_, Long.valueOf(startSeconds(record)));
        File file = new File(directory, fileName);
        try {
            Set flightRecordsWritten = this.flightRecordWriter.flightRecordsWritten;
            // Warns only for a file this writer did not create, such as one left by an earlier
            // process with the same pid and start second; the file is overwritten either way.
            if (!flightRecordsWritten.contains(file) && file.exists()) {
                PrimesLoggerHolder.singletonLogger.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                        "write", 55, "FlightRecordWriterImpl.java")
                        .log("File with pid %s and start time %s already exists, overwriting the previous record",
                                new NonSensitiveApproximateIntegralNumber(record.pid_),
                                new NonSensitiveApproximateIntegralNumber(startSeconds(record)));
            }
            if (!file.exists()) {
                file.createNewFile();
                PrimesLoggerHolder.singletonLogger.atFine()
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                        "write", 64, "FlightRecordWriterImpl.java")
                        .log("Created new file successfully");
                // Recording the file lets later writes of it skip the overwrite warning above.
                flightRecordsWritten.add(file);
            }
            // FileOutputStream truncates the file, so the new record replaces the old bytes
            // entirely; try-with-resources closes the stream even if writeTo throws.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                record.writeTo(stream);
            }
            PrimesLoggerHolder.singletonLogger.atFine()
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                    "write", 71, "FlightRecordWriterImpl.java").log("Write successful");
            return true;
        } catch (IOException e) {
            PrimesLoggerHolder.singletonLogger.atWarning()
                    .withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordWriterImpl",
                    "write", 74, "FlightRecordWriterImpl.java").log("Failed to write FlightRecord to file");
            // Failures from createNewFile, opening or writing the file end here, and applyMutation
            // then logs its own warning.
            return false;
        }
    }
}
