package com.google.android.libraries.performance.primes.debug.storage;

import com.google.android.libraries.performance.clienttracing.logging.values.proto.ClientTracingEvent;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** One row of the local Primes event database: a converted metric with its name and message. */
public abstract class DatabaseEntry {
  public abstract String getName();

  public abstract int getEventType$ar$edu();

  public abstract String getMessage();

  public abstract SystemHealthProto$SystemHealthMetric getSystemHealthMetric();

  public abstract ClientTracingEvent getClientTracingEvent();

  public abstract long getTimeCreatedMs();
}
