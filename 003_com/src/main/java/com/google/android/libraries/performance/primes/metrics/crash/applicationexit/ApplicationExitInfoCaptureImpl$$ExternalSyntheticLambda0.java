/*
 * Completes an ApplicationExitInfo builder with data from an optional FlightRecord, built from a
 * capture object and a partly filled builder and applied as a Guava Function. With no record it
 * just builds the message; otherwise it walks each metadata entry and, by its case, copies a
 * metric extension, a process start time, a filtered trace diagnostic or version overrides into
 * the builder. Flags, age limits and upload limits are read through the capture object's providers
 * each time the function runs. Protobuf-lite copyOnWrite is called before every direct write to a
 * builder's instance.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.os.Build;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata$CollectionTrigger;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$VersionMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$$ExternalSyntheticLambda2;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$$ExternalSyntheticLambda4;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameFactory;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.JavaTimeConversions;
import com.google.protobuf.util.Timestamps;

import j$.time.Instant;
import j$.util.Collection$_EL;

import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.ApplicationExitInfo$Builder;
import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.TraceDiagnostic;
import logs.proto.wireless.performance.mobile.TraceDiagnostic$Builder;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.VersionOverrides;
import logs.proto.wireless.performance.mobile.VersionOverrides$Builder;

public final class ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0 implements Function {
  /**
   * Source of the flag and limit providers read during apply.
   */
  public final ApplicationExitInfoCaptureImpl captureImpl;
  /**
   * The builder is mutated in place and then built, so the same builder must not be shared with
   * another apply call.
   */
  public final ApplicationExitInfo$Builder exitInfoBuilder;

  public ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0(ApplicationExitInfoCaptureImpl captureImpl, ApplicationExitInfo$Builder exitInfoBuilder) {
      this.captureImpl = captureImpl;
      this.exitInfoBuilder = exitInfoBuilder;
  }

  @Override
  public final Object apply(Object optionalFlightRecord) {
      ApplicationExitInfoCaptureImpl impl = this.captureImpl;
      ApplicationExitInfo$Builder applicationExitInfo = this.exitInfoBuilder;
      Optional optionalFlightRecord2 = (Optional) optionalFlightRecord;
      // An absent record yields the builder's current content unchanged.
      if (!optionalFlightRecord2.isPresent())
          return applicationExitInfo.build();
      for (FlightRecord$Metadata metadata : (Internal$ProtobufList<FlightRecord$Metadata>) ((FlightRecord) optionalFlightRecord2.get()).metadata_) {
          // 1: metric extension, 2: process stats, 3: trace, 4: version, 5: not set
          int metadataType = metadata.metadataCase_ != 0 ? (metadata.metadataCase_ != 1 ? (metadata.metadataCase_ != 2 ? (metadata.metadataCase_ != 3 ? (metadata.metadataCase_ != 4 ? 0 : 4) : 3) : 2) : 1) : 5;
          // A metadata case outside 0 to 4 maps to 0 here, and throw null then raises a
          // NullPointerException, ending the whole apply.
          if (metadataType == 0) {
              throw null;
          }
          // Subtracting one shifts the types to 0 based cases: 0 extension, 1 process stats, 2
          // trace, 3 version, 4 not set.
          switch (metadataType - 1) {
              case 0:
                  // Bit 1024 marks that a metric extension is already present, so only the first
                  // one in the record is kept and later ones only log a warning.
                  if ((((ApplicationExitInfo) applicationExitInfo.instance).bitField0_ & 1024) != 0) {
                      PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl", "applyFlightRecord", 202, "ApplicationExitInfoCaptureImpl.java").log("FlightRecord should not contain more than one MetricExtension. Only the first will be logged.");
                  } else {
                      applicationExitInfo.copyOnWrite();
                      ApplicationExitInfo applicationExitInfo2 = (ApplicationExitInfo) applicationExitInfo.instance;
                      applicationExitInfo2.metricExtension_ = metadata.metadataCase_ == 1 ? (ExtensionMetric$MetricExtension) metadata.metadata_ : ExtensionMetric$MetricExtension.DEFAULT_INSTANCE;
                      applicationExitInfo2.bitField0_ |= 1024;
                  }
                break;
              case 1:
                  // A later process stats entry overwrites an earlier one, since this case does no
                  // presence check; a missing start time falls back to the default Timestamp,
                  // which gives 0 millis.
                  Timestamp processStartTime = (metadata.metadataCase_ == 2 ? (FlightRecord$ProcessStats) metadata.metadata_ : FlightRecord$ProcessStats.DEFAULT_INSTANCE).processStartTime_;
                  if (processStartTime == null) {
                      processStartTime = Timestamp.DEFAULT_INSTANCE;
                  }
                  long timestamp = Timestamps.toMillis(processStartTime);
                  applicationExitInfo.copyOnWrite();
                  ApplicationExitInfo applicationExitInfo3 = (ApplicationExitInfo) applicationExitInfo.instance;
                  applicationExitInfo3.bitField0_ |= 32;
                  applicationExitInfo3.processStartTimestampMillis_ = timestamp;
                break;
              case 2:
                  // Trace metadata is used only when the field flagged by bit 512 is already set
                  // on the exit info and trace diagnostic collection is enabled; otherwise this
                  // break skips the entry.
                  if ((((ApplicationExitInfo) applicationExitInfo.instance).bitField0_ & 512) != 0 && ((Boolean) impl.enableCollectingTraceDiagnostics.get()).booleanValue()) {
                      FlightRecord$TraceFlightMetadata traceMetadata = metadata.metadataCase_ == 3 ? (FlightRecord$TraceFlightMetadata) metadata.metadata_ : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE;
                      Provider<Long> maxAgeOfTraceSnapshotSeconds = impl.maxAgeOfTraceSnapshotSeconds;
                      List trace = traceMetadata.trace_;
                      // A negative snapshot age limit turns this check off. Example: exit time
                      // 1,000,000 ms and limit 600 s give a lower bound of 400,000 ms, so a
                      // snapshot captured at 300,000 ms is dropped.
                      if (maxAgeOfTraceSnapshotSeconds.get().longValue() >= 0) {
                          Instant currentTime = Instant.ofEpochMilli(((ApplicationExitInfo) applicationExitInfo.instance).timestampMillis_);
                          Instant lowerBoundIncl = currentTime.minusSeconds(maxAgeOfTraceSnapshotSeconds.get().longValue());
                          Timestamp timestamp2 = (metadata.metadataCase_ == 3 ? (FlightRecord$TraceFlightMetadata) metadata.metadata_ : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE).captureTimestamp_;
                          if (timestamp2 == null) {
                              timestamp2 = Timestamp.DEFAULT_INSTANCE;
                          }
                          Instant capturedAt = JavaTimeConversions.toJavaInstant(timestamp2);
                          // This break leaves the switch, not the loop, so a too old snapshot
                          // drops only this trace entry and the loop goes on to the next metadata.
                          if (capturedAt.isBefore(lowerBoundIncl)) {
                              break;
                          }
                      }
                      Provider<Long> maxAgeOfCollectedTraceDiagnosticSeconds = impl.maxAgeOfCollectedTraceDiagnosticSeconds;
                      // A negative limit keeps every trace; otherwise only metrics whose start
                      // time is strictly after the exit time minus the limit survive.
                      if (maxAgeOfCollectedTraceDiagnosticSeconds.get().longValue() >= 0) {
                          Instant currentTime2 = Instant.ofEpochMilli(((ApplicationExitInfo) applicationExitInfo.instance).timestampMillis_);
                          Instant lowerBoundIncl2 = currentTime2.minusSeconds(maxAgeOfCollectedTraceDiagnosticSeconds.get().longValue());
                          List<TraceMetric> withinAge = (List<TraceMetric>) Collection$_EL.stream(trace).filter(new ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1(lowerBoundIncl2)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
                          trace = withinAge;
                      }
                      // Both upload limits are read once per trace entry and passed to TraceFilter
                      // for whichever single trace type the list holds.
                      long maxSizeCountForUpload = ((Long) impl.maxTraceCountForUpload.get()).longValue();
                      long maxSizeBytesForUpload = ((Long) impl.maxTraceBytesForUpload.get()).longValue();
                      boolean hasTrace = false;
                      boolean hasTraceRecord = false;
                      // Scans the whole list to learn which trace variants occur: case 1 is a
                      // Trace and case 3 is a TraceRecord, and other cases set neither flag.
                      Iterator it = trace.iterator();
                      while (true) {
                          if (!it.hasNext()) {
                              break;
                          }
                          int traceTypeCase_ = ((TraceMetric) it.next()).traceTypeCase_;
                          if (traceTypeCase_ == 1) {
                              hasTrace = true;
                          } else {
                              if (traceTypeCase_ == 3) {
                                  hasTraceRecord = true;
                              }
                          }
                      }
                      // A list mixing both variants is discarded entirely rather than partly
                      // uploaded.
                      if (hasTrace && hasTraceRecord) {
                          PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/trace/TraceFilter", "filterTraceMetrics", 61, "TraceFilter.java").log("TraceMetric list contains both Trace and TraceRecord");
                          trace = RegularImmutableList.EMPTY;
                      } else if (hasTrace) {
                          // Each metric is converted by TraceFilter's mapping function before the
                          // count and byte limits are applied.
                          List traceList = (List) Collection$_EL.stream(trace).map(new TraceFilter$$ExternalSyntheticLambda2()).collect(CollectCollectors.TO_IMMUTABLE_LIST);
                          traceList = TraceFilter.filterSizedComparables(traceList, maxSizeCountForUpload, maxSizeBytesForUpload);
                          trace = traceList;
                      } else if (hasTraceRecord) {
                          List traceRecordList = (List) Collection$_EL.stream(trace).map(new TraceFilter$$ExternalSyntheticLambda4()).collect(CollectCollectors.TO_IMMUTABLE_LIST);
                          traceRecordList = TraceFilter.filterSizedComparables(traceRecordList, maxSizeCountForUpload, maxSizeBytesForUpload);
                          trace = traceRecordList;
                      } else {
                          PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/trace/TraceFilter", "filterTraceMetrics", 71, "TraceFilter.java").log("TraceMetric list contains neither Trace nor TraceRecord");
                          trace = RegularImmutableList.EMPTY;
                      }
                      // No diagnostic is attached when filtering leaves nothing, so any trace
                      // diagnostic already on the builder stays as it was.
                      if (!trace.isEmpty()) {
                          TraceDiagnostic$Builder traceDiagnostic = (TraceDiagnostic$Builder) TraceDiagnostic.DEFAULT_INSTANCE.createBuilder();
                          traceDiagnostic.copyOnWrite();
                          TraceDiagnostic traceDiagnostic2 = (TraceDiagnostic) traceDiagnostic.instance;
                          // The repeated field of a fresh message may be an immutable empty list,
                          // so a mutable copy is needed before addAll can append.
                          if (!traceDiagnostic2.associatedTrace_.isModifiable()) {
                              traceDiagnostic2.associatedTrace_ = GeneratedMessageLite.mutableCopy(traceDiagnostic2.associatedTrace_);
                          }
                          AbstractMessageLite.addAll(trace, traceDiagnostic2.associatedTrace_);
                          FlightRecord$TraceFlightMetadata traceFlightMetadata = metadata.metadataCase_ == 3 ? (FlightRecord$TraceFlightMetadata) metadata.metadata_ : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE;
                          // A missing capture time is stored as the default Timestamp rather than
                          // left unset, because bit 1 is set regardless.
                          Timestamp timestamp3 = traceFlightMetadata.captureTimestamp_;
                          if (timestamp3 == null) {
                              timestamp3 = Timestamp.DEFAULT_INSTANCE;
                          }
                          traceDiagnostic.copyOnWrite();
                          TraceDiagnostic traceDiagnostic3 = (TraceDiagnostic) traceDiagnostic.instance;
                          traceDiagnostic3.captureTimestamp_ = timestamp3;
                          traceDiagnostic3.bitField0_ |= 1;
                          FlightRecord$TraceFlightMetadata traceFlightMetadata2 = metadata.metadataCase_ == 3 ? (FlightRecord$TraceFlightMetadata) metadata.metadata_ : FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE;
                          int flightTrigger = FlightRecord$TraceFlightMetadata$CollectionTrigger.forNumber$ar$edu$8ae87c85_0(traceFlightMetadata2.collectionTrigger_);
                          // Unrecognized triggers are treated as the first value.
                          if (flightTrigger == 0) {
                              flightTrigger = 1;
                          }
                          int collectionTrigger;
                          // Maps the flight record trigger to the diagnostic's numbering, shifted
                          // down by one. Example: flight trigger 2 becomes 1, and anything from 3
                          // upward becomes 2.
                          if (flightTrigger == 1) {
                              collectionTrigger = 0;
                          } else if (flightTrigger == 2) {
                              collectionTrigger = 1;
                          } else {
                              collectionTrigger = 2;
                          }
                          traceDiagnostic.copyOnWrite();
                          TraceDiagnostic traceDiagnostic4 = (TraceDiagnostic) traceDiagnostic.instance;
                          traceDiagnostic4.collectionTrigger_ = collectionTrigger;
                          traceDiagnostic4.bitField0_ |= 2;
                          TraceDiagnostic traceDiagnostic5 = (TraceDiagnostic) traceDiagnostic.build();
                          applicationExitInfo.copyOnWrite();
                          ApplicationExitInfo applicationExitInfo4 = (ApplicationExitInfo) applicationExitInfo.instance;
                          applicationExitInfo4.traceDiagnostic_ = traceDiagnostic5;
                          // Bit 0x800 marks the trace diagnostic as present; a later trace entry
                          // that passes all filters replaces it.
                          applicationExitInfo4.bitField0_ |= 0x800;
                          break;
                      } else {
                          break;
                      }
                  } else {
                      break;
                  }
              case 3:
                  FlightRecord$VersionMetadata versionMetadata = metadata.metadataCase_ == 4 ? (FlightRecord$VersionMetadata) metadata.metadata_ : FlightRecord$VersionMetadata.DEFAULT_INSTANCE;
                  // With version override collection disabled, version metadata is ignored.
                  if (!((Boolean) impl.enableCollectingVersionOverrides.get()).booleanValue()) {
                      break;
                  }

                  VersionOverrides$Builder overrides = (VersionOverrides$Builder) VersionOverrides.DEFAULT_INSTANCE.createBuilder();
                  boolean overrideExists = false;

                  // Each of the four values is recorded only when it differs from the running
                  // app's current value, and each sets its own presence bit (1, 2, 4, 8) so that
                  // unchanged fields stay unset.
                  if (!versionMetadata.versionName_.equals(((PrimesCoreMetricDaggerModule_ProvideVersionNameFactory) impl.versionName).get())) {
                      String versionName = versionMetadata.versionName_;
                      overrides.copyOnWrite();
                      VersionOverrides overrides2 = (VersionOverrides) overrides.instance;
                      overrides2.bitField0_ |= 1;
                      overrides2.versionName_ = versionName;
                      overrideExists = true;
                  }
                  if (versionMetadata.versionCode_ != ((PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory) impl.versionCode).get().intValue()) {
                      int versionCode = versionMetadata.versionCode_;
                      overrides.copyOnWrite();
                      VersionOverrides overrides3 = (VersionOverrides) overrides.instance;
                      overrides3.bitField0_ |= 2;
                      overrides3.versionCode_ = versionCode;
                      overrideExists = true;
                  }
                  // The GMS Core version code is compared as an unboxed int, so the provider must
                  // not return null.
                  if (versionMetadata.gmsCoreVersionCode_ != ((Integer) impl.gmsCoreVersionCode.get()).intValue()) {
                      int gmsCoreVersionCode = versionMetadata.gmsCoreVersionCode_;
                      overrides.copyOnWrite();
                      VersionOverrides overrides4 = (VersionOverrides) overrides.instance;
                      overrides4.bitField0_ |= 4;
                      overrides4.gmsCoreVersionCode_ = gmsCoreVersionCode;
                      overrideExists = true;
                  }
                  // The SDK level is compared with the device's current Build.VERSION.SDK_INT
                  // rather than a provider.
                  if (versionMetadata.sdkVersion_ != Build.VERSION.SDK_INT) {
                      int sdkVersion = versionMetadata.sdkVersion_;
                      overrides.copyOnWrite();
                      VersionOverrides overrides5 = (VersionOverrides) overrides.instance;
                      overrides5.bitField0_ |= 8;
                      overrides5.sdkVersion_ = sdkVersion;
                      overrideExists = true;
                  }

                  // Overrides are attached under bit 0x1000 only when at least one value differs,
                  // so a record matching the current build adds nothing.
                  if (overrideExists) {
                      VersionOverrides convertedOverrides = (VersionOverrides) overrides.build();
                      applicationExitInfo.copyOnWrite();
                      ApplicationExitInfo applicationExitInfo5 = (ApplicationExitInfo) applicationExitInfo.instance;
                      applicationExitInfo5.versionOverrides_ = convertedOverrides;
                      applicationExitInfo5.bitField0_ |= 0x1000;
                      break;
                  } else {
                      break;
                  }
              // The not set case adds nothing to the builder.
              case 4:
              default:
                break;
          }
      }
      // Builds once after all metadata entries are applied, so later entries can replace fields
      // set by earlier ones where their cases allow it.
      return applicationExitInfo.build();
  }
}
