/*
 * Mutable holder for one DatabaseEntry's fields. LocalDatabaseMetricConverter.convert() writes to
 * it directly, then checks that each field is set before building an AutoValue_DatabaseEntry.
 */
package com.google.android.libraries.performance.primes.debug.storage;

import com.google.android.libraries.performance.clienttracing.logging.values.proto.ClientTracingEvent;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class AutoValue_DatabaseEntry$Builder extends DatabaseEntry$Builder {

  public String name;
  public int eventType$ar$edu;
  public String message;
  public SystemHealthProto$SystemHealthMetric systemHealthMetric;
  public ClientTracingEvent clientTracingEvent;
  /**
   * Marks whether timeCreatedMs has been set: convert() sets it to 1, and a value of 0 makes it
   * report timeCreatedMs as a missing property.
   */
  public byte set$0;

  public AutoValue_DatabaseEntry$Builder() {
  }

  @Override
  public final void setSystemHealthMetric$ar$ds(SystemHealthProto$SystemHealthMetric systemHealthMetric) {
    if (systemHealthMetric == null) {
      throw new NullPointerException("Null systemHealthMetric");
    }
    this.systemHealthMetric = systemHealthMetric;
  }
}
