package com.google.android.libraries.performance.primes.debug.storage;

import com.google.android.libraries.performance.clienttracing.logging.values.proto.ClientTracingEvent;

import j$.util.Optional;

import java.text.DecimalFormat;
import java.util.Date;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Converter to convert a Primes metric into a row of {@link DatabaseEntry}. */
public abstract class LocalDatabaseMetricConverter {

  protected final SystemHealthProto$SystemHealthMetric metric;
  private final int eventType;

  /**
   * Constructs a {@link LocalDatabaseMetricConverter} to convert a Primes metric into a row of
   * {@link DatabaseEntry}.
   *
   * @param eventType an int representing the type of event.
   */
  protected LocalDatabaseMetricConverter(int eventType, SystemHealthProto$SystemHealthMetric metric) {
    this.eventType = eventType;
    this.metric = metric;
  }

  /** Returns whether the event contains relevant information for the event type. * */
  protected abstract boolean hasMetric();

  /** Returns the event's name. * */
  protected abstract String name();

  /** Returns the event's message. * */
  protected abstract String message();

  /**
   * Converts this object into a {@link DatabaseEntry} if {@link #hasMetric()} returns true.
   * Otherwise, returns an empty optional.
   *
   * @return Optional {@link Optional<DatabaseEntry>}
   */
  public final Optional<DatabaseEntry> convert() {
    // When there is nothing to convert, name() and message() are never called.
    if (!hasMetric()) {
      return Optional.empty();
    }
    AutoValue_DatabaseEntry$Builder builder = new AutoValue_DatabaseEntry$Builder();
    builder.setSystemHealthMetric$ar$ds(SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE);
    ClientTracingEvent defaultEvent = ClientTracingEvent.DEFAULT_INSTANCE;
    if (defaultEvent == null) {
      throw new NullPointerException("Null clientTracingEvent");
    }
    builder.clientTracingEvent = defaultEvent;
    // May be null, since defaultName can return null; that surfaces as IllegalStateException
    // listing " name", not as NullPointerException.
    builder.name = name();
    // An eventType of 0 counts as unset and makes the build fail.
    builder.eventType$ar$edu = eventType;
    String entryMessage = message();
    // A null message fails here with NullPointerException, before the missing-properties check is
    // reached.
    if (entryMessage == null) {
      throw new NullPointerException("Null message");
    }
    builder.message = entryMessage;
    builder.setSystemHealthMetric$ar$ds(metric);
    // Wall-clock milliseconds since the epoch, captured at conversion time.
    long timeCreatedMs = new Date().getTime();
    // Always marks the time as set, so " timeCreatedMs" never appears in the error below.
    builder.set$0 = 1;
    if (builder.name != null
        && builder.eventType$ar$edu != 0
        && builder.message != null
        && builder.systemHealthMetric != null
        && builder.clientTracingEvent != null) {
      return Optional.of(
          new AutoValue_DatabaseEntry(
              builder.name,
              builder.eventType$ar$edu,
              builder.message,
              builder.systemHealthMetric,
              builder.clientTracingEvent,
              timeCreatedMs));
    }
    // Report every required property that was left unset.
    StringBuilder missing = new StringBuilder();
    if (builder.name == null) {
      missing.append(" name");
    }
    if (builder.eventType$ar$edu == 0) {
      missing.append(" eventType");
    }
    if (builder.message == null) {
      missing.append(" message");
    }
    if (builder.systemHealthMetric == null) {
      missing.append(" systemHealthMetric");
    }
    if (builder.clientTracingEvent == null) {
      missing.append(" clientTracingEvent");
    }
    if (builder.set$0 == 0) {
      missing.append(" timeCreatedMs");
    }
    // E.g. a null name with eventType 0 gives "Missing required properties: name eventType".
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  /**
   * Returns the metric's constant event name if set, otherwise its custom event name if set.
   *
   * @return The event name, or null if neither is set.
   */
  protected final String defaultName() {
    // A set constant name (bit 4) takes priority over a custom name (bit 2).
    if ((metric.bitField0_ & 4) != 0) {
      return metric.constantEventName_;
    }
    if ((metric.bitField0_ & 2) != 0) {
      return metric.customEventName_;
    }
    return null;
  }

  /**
   * Uses 1024-based steps with at most two decimals, e.g. 1536 gives "1.5 KB". A null argument
   * throws NullPointerException on unboxing.
   */
  protected static String bytesToString(Long memory) {
    DecimalFormat decimalFormat = new DecimalFormat("#0.##");
    if (memory < 1024) {
      return String.valueOf(memory) + " B";
    } else if (memory < 1024 * 1024) {
      return decimalFormat.format(memory / 1024.0f) + " KB";
    } else if (memory < 1024 * 1024 * 1024) {
      return decimalFormat.format(memory / (1024.0f * 1024.0f)) + " MB";
    }
    return decimalFormat.format(memory / (1024.0f * 1024.0f * 1024.0f)) + " GB";
  }

  /**
   * The input is already in KB, e.g. 2048 gives "2 MB"; null gives "null".
   */
  protected static String kbToString(Integer memory) {
    if (memory == null) {
      return "null";
    }
    DecimalFormat decimalFormat = new DecimalFormat("#0.##");
    if (memory < 1024) {
      return String.valueOf(memory) + " KB";
    } else if (memory < 1024 * 1024) {
      return decimalFormat.format(memory / 1024.0f) + " MB";
    }
    return decimalFormat.format(memory / (1024.0f * 1024.0f)) + " GB";
  }

  /**
   * Rounding can reach the next unit's boundary, e.g. 59999 gives "60 s"; 90000 gives "1.5 m".
   */
  protected static String msToString(Long duration) {
    if (duration == null) {
      return "null";
    }
    DecimalFormat decimalFormat = new DecimalFormat("#0.##");
    if (duration < 1000) {
      return String.valueOf(duration) + " ms";
    } else if (duration < 1000 * 60) {
      return decimalFormat.format(duration / 1000.0f) + " s";
    } else if (duration < (1000 * 60 * 60)) {
      return decimalFormat.format(duration / (1000.0f * 60.0f)) + " m";
    }
    return decimalFormat.format(duration / (1000.0f * 60.0f * 60.0f)) + " h";
  }
}
