/*
 * Immutable value for one debug database row, built by LocalDatabaseMetricConverter.convert() from
 * the builder's fields plus a creation time. The getters return the stored values as given.
 * equals, hashCode and toString cover all six fields, so entries with equal fields compare equal
 * and hash alike. equals accepts any DatabaseEntry and reads the other side through its getters.
 */
package com.google.android.libraries.performance.primes.debug.storage;

import com.google.android.libraries.performance.clienttracing.logging.values.proto.ClientTracingEvent;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class AutoValue_DatabaseEntry extends DatabaseEntry {

  private final String name;
  private final int eventType;
  private final String message;
  private final SystemHealthProto$SystemHealthMetric systemHealthMetric;
  private final ClientTracingEvent clientTracingEvent;
  private final long timeCreatedMs;

  /**
   * Stores the arguments without null checks. equals, hashCode and toString later dereference
   * name, message, systemHealthMetric and clientTracingEvent, so callers must pass them non-null,
   * as convert() checks first.
   */
  public AutoValue_DatabaseEntry(
      String name,
      int eventType,
      String message,
      SystemHealthProto$SystemHealthMetric systemHealthMetric,
      ClientTracingEvent clientTracingEvent,
      long timeCreatedMs) {
    this.name = name;
    this.eventType = eventType;
    this.message = message;
    this.systemHealthMetric = systemHealthMetric;
    this.clientTracingEvent = clientTracingEvent;
    this.timeCreatedMs = timeCreatedMs;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final int getEventType$ar$edu() {
    return eventType;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final SystemHealthProto$SystemHealthMetric getSystemHealthMetric() {
    return systemHealthMetric;
  }

  @Override
  public final ClientTracingEvent getClientTracingEvent() {
    return clientTracingEvent;
  }

  @Override
  public final long getTimeCreatedMs() {
    return timeCreatedMs;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatabaseEntry) {
      DatabaseEntry that = (DatabaseEntry) o;
      return (this.name.equals(that.getName()))
          && (this.eventType == that.getEventType$ar$edu())
          && (this.message.equals(that.getMessage()))
          && (this.systemHealthMetric.equals(that.getSystemHealthMetric()))
          && (this.clientTracingEvent.equals(that.getClientTracingEvent()))
          && (this.timeCreatedMs == that.getTimeCreatedMs());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by the odd constant 1000003 before XOR-ing in each field, so the order of the
    // fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= eventType;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= systemHealthMetric.hashCode();
    h$ *= 1000003;
    h$ ^= clientTracingEvent.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves: 0x100000002 gives 1 ^
    // 2 = 3.
    h$ ^= (int) ((timeCreatedMs >>> 32) ^ timeCreatedMs);
    return h$;
  }

  @Override
  public final String toString() {
    // Prints eventType minus one, so a stored eventType of 1 appears as 0.
    String eventTypeString = Integer.toString(eventType - 1);
    String systemHealthMetricString = systemHealthMetric.toString();
    String clientTracingEventString = clientTracingEvent.toString();
    return "DatabaseEntry{"
        + "name=" + name
        + ", eventType=" + eventTypeString
        + ", message=" + message
        + ", systemHealthMetric=" + systemHealthMetricString
        + ", clientTracingEvent=" + clientTracingEventString
        + ", timeCreatedMs=" + timeCreatedMs
        + "}";
  }

}
