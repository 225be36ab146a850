/*
 * Predicate over TraceMetric messages, built with an Instant bound and used in a stream filter to
 * drop traces that started too long ago. It reads the start time from either the Trace or the
 * TraceRecord variant and compares it with the bound.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.JavaTimeConversions;

import j$.time.Instant;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1 implements Predicate {
  public final Instant lowerBound;

  public ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda1(Instant lowerBound) {
      this.lowerBound = lowerBound;
  }

  /**
   * and, negate and or delegate to the desugared default implementations of Predicate.
   */
  public final Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
  }

  @Override
  public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
  }

  /** Keeps trace metrics that started after the lower bound. */
  @Override
  public final boolean test(Object traceMetricObject) {
      TraceMetric traceMetric = (TraceMetric) traceMetricObject;
      Timestamp startTime;
      // Case 1 is cast directly; any other case, including an unset one, reads a TraceRecord,
      // using the default record when the case is not 3.
      if (traceMetric.traceTypeCase_ == 1) {
          startTime = ((PrimesTracing$Trace) traceMetric.traceType_).startTime_;
      } else {
          startTime = (traceMetric.traceTypeCase_ == 3 ? (TraceRecord) traceMetric.traceType_ : TraceRecord.DEFAULT_INSTANCE).startTime_;
      }
      // A missing start time becomes the epoch, so such a metric fails whenever the bound is after
      // the epoch.
      if (startTime == null) {
          startTime = Timestamp.DEFAULT_INSTANCE;
      }
      Instant startedAt = JavaTimeConversions.toJavaInstant(startTime);
      // The comparison is strict: a metric starting exactly at the bound, for example both at
      // 12:00:00, returns false.
      return startedAt.isAfter(lowerBound);
  }
}
