/*
 * Each run submits one mutation to the flight recorder that replaces the record's trace-flight
 * metadata with a fresh snapshot of the active traces. The mutation reads its switches and limits
 * from TraceCaptureImpl's providers each time it runs. It returns false when the data source is
 * off or no active-trace provider is bound. Otherwise it removes the first entry of metadata case
 * 3 and builds a new TraceFlightMetadata stamped with the current time. It fills that entry with
 * active traces cut down by the count and byte limits, then appends it under case 3.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata$Builder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.android.libraries.performance.primes.metrics.trace.PrimesActiveTraceProvider;
import com.google.common.base.Optional;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.JavaTimeConversions;

import j$.time.Instant;
import j$.util.Collection$_EL;

import java.util.Iterator;
import java.util.List;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceMetadata;
import logs.proto.wireless.performance.mobile.TraceMetadata$Builder;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.TraceMetric$Builder;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

/**
 * Submits a flight record mutation that replaces the trace metadata of the flight record with the
 * currently active traces, if the traces data source is enabled and an active trace provider is
 * present.
 */
public final class PeriodicTraceCollectionRunnable implements Runnable {
  /**
   * Only its traceCapture field is used, once per run.
   */
  private final PeriodicTraceDataSourceImpl dataSource;

  public PeriodicTraceCollectionRunnable(PeriodicTraceDataSourceImpl dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final void run() {
    TraceCaptureImpl traceCapture =
        dataSource.traceCapture;
    // The mutation runs later against the builder the flight recorder passes in; it changes only
    // that builder and reports through its return value whether it did.
    traceCapture.flightRecorder.submitMutation(
        new FlightRecorder$FlightRecordMutation() {
          @Override
          public final boolean performMutation(FlightRecord$Builder builder) {
            // Read on every mutation rather than at construction, so a changed provider value
            // takes effect on the next run; the cast requires a Boolean.
            boolean enableTracesDataSource =
                (Boolean) traceCapture.enableTracesDataSource.get();
            Optional activeTraceProvider = traceCapture.activeTraceProvider;
            // Returning false leaves the builder untouched, so an older trace entry stays in place
            // while collection is off or no provider is bound.
            if (!enableTracesDataSource || !activeTraceProvider.isPresent()) {
              return false;
            }

            // Looks for the first entry with case 3, the case this mutation writes at the end; -1
            // means none. Because of the break, only one older entry is removed even if several
            // exist.
            int existingIndex = -1;
            for (int i = 0; i < ((FlightRecord) builder.instance).metadata_.size(); i++) {
              if (((FlightRecord$Metadata) ((FlightRecord) builder.instance).metadata_.get(i)).metadataCase_ == 3) {
                existingIndex = i;
                break;
              }
            }

            // copyOnWrite and ensureMetadataIsMutable must run before remove so the builder's
            // message and its repeated list can be changed without altering a message already
            // built from it. The new entry is appended later, so it ends up last in the list.
            if (existingIndex != -1) {
              builder.copyOnWrite();
              FlightRecord instance = (FlightRecord) builder.instance;
              instance.ensureMetadataIsMutable();
              instance.metadata_.remove(existingIndex);
            }

            FlightRecord$TraceFlightMetadata$Builder traceFlightMetadataBuilder =
                (FlightRecord$TraceFlightMetadata$Builder)
                    FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE.createBuilder();
            traceFlightMetadataBuilder.copyOnWrite();
            FlightRecord$TraceFlightMetadata traceFlightMetadata =
                (FlightRecord$TraceFlightMetadata) traceFlightMetadataBuilder.instance;
            // The bitField0_ bits mark field presence: 2 for collectionTrigger_ here, 1 for
            // captureTimestamp_ below.
            traceFlightMetadata.collectionTrigger_ = 1;
            traceFlightMetadata.bitField0_ |= 2;
            // The capture time is taken before the active traces are read.
            Instant now = Instant.now();
            Instant timeInstant = now;
            Timestamp protoTimestamp = JavaTimeConversions.toProtoTimestamp(timeInstant);

            traceFlightMetadataBuilder.copyOnWrite();
            FlightRecord$TraceFlightMetadata traceFlightMetadata2 =
                (FlightRecord$TraceFlightMetadata) traceFlightMetadataBuilder.instance;
            // getClass() throws NullPointerException on a null value before it is stored; the same
            // guard precedes each message assignment below.
            protoTimestamp.getClass();
            traceFlightMetadata2.captureTimestamp_ = protoTimestamp;
            traceFlightMetadata2.bitField0_ |= 1;

            // The flag picks the form of trace collected: TraceRecord stored under trace type case
            // 3, or PrimesTracing$Trace under case 1. Both branches apply the same count and byte
            // limits.
            if ((Boolean) traceCapture.collectTracesAsTraceRecords.get()) {
              ImmutableList activeTraceRecords =
                  ((PrimesActiveTraceProvider) activeTraceProvider.get()).getActiveTraceRecords();
              long maxTraceCount = (Long) traceCapture.maxTraceCountForCapture.get();
              long maxTraceBytes = (Long) traceCapture.maxTraceBytesForCapture.get();
              // Maps each record through the TraceFilter lambda into an immutable list and passes
              // it with both limits to TraceFilter.filterSizedComparables. It then walks the
              // returned list. With no active records, the entry is still written, holding only
              // trigger and timestamp.
              Iterator traceRecordIterator =
                  TraceFilter.filterSizedComparables(
                              (List)
                                  Collection$_EL.stream(activeTraceRecords)
                                      .map(new TraceFilter$$ExternalSyntheticLambda1())
                                      .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                              maxTraceCount,
                              maxTraceBytes)
                          .listIterator();
              while (traceRecordIterator.hasNext()) {
                TraceRecord traceRecord = (TraceRecord) traceRecordIterator.next();
                TraceMetric$Builder traceMetricBuilder =
                    (TraceMetric$Builder) TraceMetric.DEFAULT_INSTANCE.createBuilder();
                traceMetricBuilder.copyOnWrite();
                TraceMetric traceMetric = (TraceMetric) traceMetricBuilder.instance;
                traceRecord.getClass();
                traceMetric.traceType_ = traceRecord;
                traceMetric.traceTypeCase_ = 3;
                // Each trace gets its own TraceMetadata, passed through the $ar$ds setter before
                // build() and stored on the metric with presence bit 1.
                TraceMetadata$Builder metadataBuilder =
                    (TraceMetadata$Builder) TraceMetadata.DEFAULT_INSTANCE.createBuilder();

                metadataBuilder.copyOnWrite();
                TraceMetadata._$$Nest$msetIsPartialTrace$ar$ds((TraceMetadata) metadataBuilder.instance);

                TraceMetadata newMetadata = (TraceMetadata) metadataBuilder.build();
                traceMetricBuilder.copyOnWrite();
                TraceMetric traceMetric2 = (TraceMetric) traceMetricBuilder.instance;
                newMetadata.getClass();
                traceMetric2.traceMetadata_ = newMetadata;
                traceMetric2.bitField0_ |= 1;
                // Traces are added in the order filterSizedComparables returns them.
                traceFlightMetadataBuilder.addTrace$ar$ds(traceMetricBuilder);
              }
            } else {
              ImmutableList activeTraces =
                  ((PrimesActiveTraceProvider) activeTraceProvider.get()).getActiveTraces();
              long maxTraceCount = (Long) traceCapture.maxTraceCountForCapture.get();
              long maxTraceBytes = (Long) traceCapture.maxTraceBytesForCapture.get();
              // Same steps as the record branch, but over getActiveTraces() with the other
              // TraceFilter lambda.
              Iterator traceIterator =
                  TraceFilter.filterSizedComparables(
                              (List)
                                  Collection$_EL.stream(activeTraces)
                                      .map(new TraceFilter$$ExternalSyntheticLambda0())
                                      .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                              maxTraceCount,
                              maxTraceBytes)
                          .listIterator();
              while (traceIterator.hasNext()) {
                PrimesTracing$Trace trace = (PrimesTracing$Trace) traceIterator.next();
                TraceMetric$Builder traceMetricBuilder =
                    (TraceMetric$Builder) TraceMetric.DEFAULT_INSTANCE.createBuilder();
                traceMetricBuilder.copyOnWrite();
                TraceMetric traceMetric = (TraceMetric) traceMetricBuilder.instance;
                trace.getClass();
                traceMetric.traceType_ = trace;
                traceMetric.traceTypeCase_ = 1;
                TraceMetadata$Builder metadataBuilder =
                    (TraceMetadata$Builder) TraceMetadata.DEFAULT_INSTANCE.createBuilder();
                metadataBuilder.copyOnWrite();
                TraceMetadata._$$Nest$msetIsPartialTrace$ar$ds((TraceMetadata) metadataBuilder.instance);
                TraceMetadata newMetadata = (TraceMetadata) metadataBuilder.build();
                traceMetricBuilder.copyOnWrite();
                TraceMetric traceMetric2 = (TraceMetric) traceMetricBuilder.instance;
                newMetadata.getClass();
                traceMetric2.traceMetadata_ = newMetadata;
                traceMetric2.bitField0_ |= 1;
                traceFlightMetadataBuilder.addTrace$ar$ds(traceMetricBuilder);
              }
            }

            // Wraps the finished metadata as case 3, the case searched for above, so the next run
            // finds and replaces this entry.
            FlightRecord$Metadata$Builder builder2 =
                (FlightRecord$Metadata$Builder) FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
            FlightRecord$TraceFlightMetadata traceFlightMetadata3 =
                (FlightRecord$TraceFlightMetadata) traceFlightMetadataBuilder.build();
            builder2.copyOnWrite();
            FlightRecord$Metadata metadata2 = (FlightRecord$Metadata) builder2.instance;
            traceFlightMetadata3.getClass();
            metadata2.metadata_ = traceFlightMetadata3;
            metadata2.metadataCase_ = 3;
            builder.addMetadata$ar$ds$beeea659_0(builder2);
            // true reports that the builder was changed.
            return true;
          }
        });
  }
}
