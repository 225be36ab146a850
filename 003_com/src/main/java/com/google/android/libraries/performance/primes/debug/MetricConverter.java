/*
 * Turns one system health metric into a display row of name, event type, readable message, raw
 * bytes and creation time, returned as ContentValues. The nano overload of toValues serializes its
 * argument and parses the bytes into the lite message, then hands off to the lite overload. The
 * lite overload tests presence bits of bitField0_ in a fixed else-if order, and the first set bit
 * picks the metric kind. The branch for that kind reads its sub-message and formats sizes and
 * times through bytesToString, kbToString and msToString. The only shared state is the immutable
 * label map built once in the static block.
 */
package com.google.android.libraries.performance.primes.debug;

import android.content.ContentValues;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.nano.MessageNano;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;

import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryStatsDiff;
import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryStatsDiff$SampleInfo;
import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryUsageMetric;
import logs.proto.wireless.performance.mobile.BatteryMetric$UidHealthProto;
import logs.proto.wireless.performance.mobile.CpuProfiling$CpuProfilingMetric;
import logs.proto.wireless.performance.mobile.MemoryMetric$AndroidMemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric$MemoryEventCode;
import logs.proto.wireless.performance.mobile.NetworkMetric$NetworkEventUsage;
import logs.proto.wireless.performance.mobile.NetworkMetric$NetworkUsageMetric;
import logs.proto.wireless.performance.mobile.NetworkMetric$RpcStats;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$EndStatus;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$PrimesTrace;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$PrimesTrace$TraceType;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$Span;
import logs.proto.wireless.performance.mobile.ProcessProto$ProcessStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$ApplicationInfo;
import logs.proto.wireless.performance.mobile.SystemHealthProto$CrashMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesHeapDumpCalibrationStatus;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesHeapDumpEvent;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesStats$PrimesDebugMessage;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesStats$PrimesEvent;
import logs.proto.wireless.performance.mobile.SystemHealthProto$StrictModeViolationMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$TimerMetric;

/** Converts system health metrics to a better readable form. */
final class MetricConverter {

  /**
   * Has labels for only three PrimesEvent values, so get returns null for every other event and
   * toValues then falls back to a generic "Unknown Primes Stats event" name.
   */
  static final ImmutableMap<SystemHealthProto$PrimesStats$PrimesEvent, String>
      PRIMESSTATS_CODE_NAMES;

  static {
    // Filled as a mutable EnumMap first, because Maps.immutableEnumMap copies it into an immutable
    // map keyed in enum order.
    EnumMap<SystemHealthProto$PrimesStats$PrimesEvent, String> nameMap =
        new EnumMap<>(SystemHealthProto$PrimesStats$PrimesEvent.class);
    nameMap.put(SystemHealthProto$PrimesStats$PrimesEvent.PRIMES_INITIALIZED, "Primes Initialized");
    nameMap.put(
        SystemHealthProto$PrimesStats$PrimesEvent.PRIMES_CRASH_MONITORING_INITIALIZED,
        "Primes Crash Monitor Initialized");
    nameMap.put(
        SystemHealthProto$PrimesStats$PrimesEvent.PRIMES_FIRST_ACTIVITY_LAUNCHED,
        "Primes First Activity Launched");
    // Assigned once during class initialization, so every later toValues call reads the same map.
    PRIMESSTATS_CODE_NAMES = Maps.immutableEnumMap(nameMap);
  }

  /**
   * Converts bytes to a string in B, KB, MB, GB
   *
   * @return bytes.toString() + unit or x.xx + unit
   */
  static String bytesToString(Long bytes) {
    // The pattern keeps at least one integer digit and at most two fraction digits, drops trailing
    // zeros, and uses the default locale's decimal separator. For example 1536 gives 1.5 and 2048
    // gives 2.
    DecimalFormat df = new DecimalFormat("#0.##");
    // There is no null check, unlike kbToString and msToString, so a null argument fails on
    // unboxing here. Callers must pass a value. Values under 1024 print as whole numbers with no
    // fraction.
    if (bytes < 1024L) {
      return bytes + " B";
    }
    // Each threshold is computed as a long because of the L suffix. For example 1536 bytes is 1536
    // / 1024f = 1.5, which prints as "1.5 KB".
    if (bytes < 1024 * 1024L) {
      return df.format(bytes / 1024f) + " KB";
    }
    // The GB branch covers everything from 1 GiB upward. The float division may lose precision for
    // very large values, but only two fraction digits are printed.
    if (bytes < 1024 * 1024 * 1024L) {
      return df.format(bytes / (1024f * 1024f)) + " MB";
    } else {
      return df.format(bytes / (1024f * 1024f * 1024f)) + " GB";
    }
  }

  /**
   * Converts kb to a string in KB, MB, GB
   *
   * @return kb.toString() + unit or x.xx + unit
   */
  static String kbToString(Integer kb) {
    // A null input prints the text "null", so toValues can show an absent optional field without a
    // separate branch.
    if (kb == null) {
      return "null";
    }
    DecimalFormat df = new DecimalFormat("#0.##");
    // The input is already in kilobytes, so the units run one step higher than in bytesToString.
    // For example 1536 KB gives "1.5 MB".
    if (kb < 1024) {
      return kb + " KB";
    }
    if (kb < 1024 * 1024) {
      return df.format(kb / 1024f) + " MB";
    } else {
      return df.format(kb / (1024f * 1024f)) + " GB";
    }
  }

  /**
   * Converts ms to s, m, h
   *
   * @return s.toString() + unit or x.xx + unit
   */
  static String msToString(Long ms) {
    // A null input prints "null", which is how toValues shows a battery duration whose presence
    // bit is unset.
    if (ms == null) {
      return "null";
    }
    DecimalFormat df = new DecimalFormat("#0.##");
    // Values under one second print as whole milliseconds. Anything larger moves to s, m or h with
    // up to two decimals.
    if (ms < 1000) {
      return ms + " ms";
    }
    // For example 90000 ms is not below 60000 but is below 3600000, so it prints 90000 / 60000 =
    // "1.5 m".
    if (ms < 1000 * 60L) {
      return df.format(ms / 1000f) + " s";
    }
    if (ms < 1000 * 60 * 60L) {
      return df.format(ms / (1000f * 60f)) + " m";
    } else {
      return df.format(ms / (1000f * 60f * 60f)) + " h";
    }
  }

  /** Builds the display row of a metric in its nano form, read as the lite message of the same bytes. */
  static ContentValues toValues(logs.proto.wireless.performance.mobile.nano.SystemHealthMetric metric) {
    try {
      // The nano message is serialized and parsed into the lite message, so both overloads share
      // one formatting path. A null nano metric is passed on as null.
      return toValues(metric == null ? null : GeneratedMessageLite.parseFrom(SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE, MessageNano.toByteArray(metric)));
    } catch (InvalidProtocolBufferException e) {
      // A parse failure is rethrown unchecked, so callers of the nano overload need no throws
      // clause.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Builds the row from a lite metric. The metric kind is chosen by the first set presence bit in
   * the chain below, each branch may set eventType, name and message, and a name still null at the
   * end switches to the generic "Unknown Event" row.
   */
  static ContentValues toValues(SystemHealthProto$SystemHealthMetric metric) {
    // A constant event name under bit 4 wins over a custom event name under bit 2. When neither is
    // set, name stays null until a branch fills it.
    String name = null;
    if ((metric.bitField0_ & 4) != 0) {
      name = metric.constantEventName_;
    } else if ((metric.bitField0_ & 2) != 0) {
      name = metric.customEventName_;
    }
    // Defaults for kinds that set nothing. EventType.UNKNOWN survives only when no branch below
    // matches.
    String message = "";
    EventType eventType = EventType.UNKNOWN;
    // Timer metrics are checked first, so a metric with several kind bits set is shown as its
    // earliest matching kind.
    if ((metric.bitField0_ & 16) != 0) {
      // Keeps the event name from bit 4 or bit 2 when present, and uses a fixed label otherwise.
      name = name == null ? "Unknown timer event name" : name;
      // An unset sub-message field is replaced by its DEFAULT_INSTANCE, so the reads below never
      // dereference null. The same pattern repeats in every branch.
      SystemHealthProto$TimerMetric timerMetric =
          (metric.timerMetric_ == null)
              ? SystemHealthProto$TimerMetric.DEFAULT_INSTANCE
              : metric.timerMetric_;
      eventType = EventType.TIMER;
      message = "Duration: " + msToString(timerMetric.durationMs_);
      // The end status is read as a plain int from forNumber$ar$edu$609d8896_0 and mapped by value
      // below.
      int endStatus =
          PrimesTraceOuterClass$EndStatus.forNumber$ar$edu$609d8896_0(timerMetric.endStatus_);
      // 0 and 1 both stand for an unknown status, which is not shown
      if (endStatus != 0 && endStatus != 1) {
        String status;
        // 2 prints SUCCESS, 3 prints ERROR, and any other value above 1 prints CANCEL. For example
        // 1500 ms with status 3 gives "Duration: 1.5 s Status: ERROR", with no comma before
        // Status.
        switch (endStatus) {
          case 2:
            status = "SUCCESS";
            break;
          case 3:
            status = "ERROR";
            break;
          default:
            status = "CANCEL";
            break;
        }
        message = message + " Status: " + status;
      }
    } else if ((metric.bitField0_ & 8) != 0) {
      // Memory metrics take their name from the event code rather than from the metric's event
      // name, whenever the code is above 1.
      MemoryMetric$MemoryUsageMetric memoryUsageMetric =
          (metric.memoryUsageMetric_ == null)
              ? MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE
              : metric.memoryUsageMetric_;
      int memEvent =
          MemoryMetric$MemoryUsageMetric$MemoryEventCode.forNumber$ar$edu$cb599861_0(
              memoryUsageMetric.memoryEventCode_);
      // Codes 0 and 1 leave name as it was. If no event name was set either, the fallback at the
      // end replaces this branch's message with metric.toString().
      if (memEvent != 0 && memEvent != 1) {
        switch (memEvent) {
          case 3:
            name = "App to Background";
            break;
          case 4:
            name = "App to Foreground";
            break;
          case 5:
            name = "App in Background for 10 sec";
            break;
          case 6:
            name = "App in Foreground for 10 sec";
            break;
          default:
            // Code 2 prints APP_CREATED, and any code not matched above other than 2 prints
            // DELTA_OF_MEMORY.
            name =
                "Unknown memory code " + (memEvent == 2 ? "APP_CREATED" : "DELTA_OF_MEMORY");
            break;
        }
      }
      MemoryMetric$MemoryStats memoryStats =
          (memoryUsageMetric.memoryStats_ == null)
              ? MemoryMetric$MemoryStats.DEFAULT_INSTANCE
              : memoryUsageMetric.memoryStats_;
      MemoryMetric$AndroidMemoryStats androidMemoryStats =
          (memoryStats.androidMemoryStats_ == null)
              ? MemoryMetric$AndroidMemoryStats.DEFAULT_INSTANCE
              : memoryStats.androidMemoryStats_;
      eventType = EventType.MEMORY;
      // Total RSS is printed whatever its bit. Anon RSS and swap print "null" when their presence
      // bits 0x200000 and 0x400000 are unset, because kbToString receives null.
      message =
          "Total RSS: "
              + kbToString((int) androidMemoryStats.totalRssKb_)
              + ", Anon Rss: "
              + kbToString(
                  ((androidMemoryStats.bitField0_ & 0x200000) != 0)
                      ? Integer.valueOf((int) androidMemoryStats.anonRssKb_)
                      : null)
              + ", Swap: "
              + kbToString(
                  ((androidMemoryStats.bitField0_ & 0x400000) != 0)
                      ? Integer.valueOf((int) androidMemoryStats.swapKb_)
                      : null);
      // The debug block is added only when bit 1 is set. It is appended with no separator, so its
      // heading follows the swap value directly on the same line.
      if ((androidMemoryStats.bitField0_ & 1) != 0) {
        // Total PSS adds the three PSS fields whatever their own presence bits. For example 1024
        // dalvik, 2048 native and 0 other give 3072 KB, shown as "3 MB". The Dalvik check below
        // repeats the bit 1 test already passed.
        message =
            message
                + "Debug Memory Metrics: \n"
                + "Total PSS: "
                + kbToString(
                    androidMemoryStats.dalvikPssKb_
                        + androidMemoryStats.nativePssKb_
                        + androidMemoryStats.otherPssKb_)
                + ", Dalvik PSS: "
                + kbToString(((androidMemoryStats.bitField0_ & 1) != 0)
                    ? androidMemoryStats.dalvikPssKb_
                    : null)
                + ", Dalvik Dirty: "
                + kbToString(((androidMemoryStats.bitField0_ & 8) != 0)
                    ? androidMemoryStats.dalvikPrivateDirtyKb_
                    : null)
                + ", Native PSS: "
                + kbToString(((androidMemoryStats.bitField0_ & 2) != 0)
                    ? androidMemoryStats.nativePssKb_
                    : null)
                + ", Native Dirty: "
                + kbToString(((androidMemoryStats.bitField0_ & 16) != 0)
                    ? androidMemoryStats.nativePrivateDirtyKb_
                    : null)
                + ", Other PSS: "
                + kbToString(((androidMemoryStats.bitField0_ & 4) != 0)
                    ? androidMemoryStats.otherPssKb_
                    : null)
                + ", Other Dirty: "
                + kbToString(((androidMemoryStats.bitField0_ & 32) != 0)
                    ? androidMemoryStats.otherPrivateDirtyKb_
                    : null);
      }
    } else if ((metric.bitField0_ & 64) != 0) {
      // Crash events default their name to "Crash" but keep an explicit event name.
      name = name == null ? "Crash" : name;
      eventType = EventType.CRASH;
      SystemHealthProto$CrashMetric crashMetric =
          (metric.crashMetric_ == null)
              ? SystemHealthProto$CrashMetric.DEFAULT_INSTANCE
              : metric.crashMetric_;
      ProcessProto$ProcessStats processStats =
          (crashMetric.processStats_ == null)
              ? ProcessProto$ProcessStats.DEFAULT_INSTANCE
              : crashMetric.processStats_;
      message =
          crashMetric.hasCrashed_
              ? (processStats.bitField0_ & 1) != 0
                  ? "Crashed in process "
                      + (metric.applicationInfo_ == null
                              ? SystemHealthProto$ApplicationInfo.DEFAULT_INSTANCE
                              : metric.applicationInfo_)
                          .shortProcessName_
                  : "Crashed"
              : "FIXME: Crash event without crash";
    } else if ((metric.bitField0_ & 32) != 0) {
      // Network events keep an explicit event name and otherwise use a fixed label.
      name = name == null ? "Network event" : name;

      eventType = EventType.NETWORK;
      // These accumulators gather values across every usage entry. A value left at zero or null is
      // dropped from the message by the checks in the join below.
      NetworkMetric$RpcStats rpcStats = null;
      int httpStatus = 0;
      long requestSize = 0;
      long responseSize = 0;
      long timeToHeader = 0;
      long timeToFinish = 0;
      if (
              (metric.networkUsageMetric_ == null
                  ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                  : metric.networkUsageMetric_).networkEventUsage_.size()
          > 0) {
        // RPC stats, HTTP status and both timings take the value from the last usage that has the
        // field's bit. Response and request sizes are summed over all usages. For example
        // responses of 1000 and 1500 bytes give 2500, printed as "2.44 KB".
        for (Object item :
            (metric.networkUsageMetric_ == null
                    ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                    : metric.networkUsageMetric_)
                .networkEventUsage_) {
          NetworkMetric$NetworkEventUsage usage = (NetworkMetric$NetworkEventUsage) item;
          if ((usage.bitField0_ & 0x400000) != 0) {
            // Once any usage has the 0x400000 bit, rpcStats is non-null and its status code is
            // printed even when that code is zero.
            rpcStats =
                usage.rpcStats_ == null ? NetworkMetric$RpcStats.DEFAULT_INSTANCE : usage.rpcStats_;
          }
          if ((usage.bitField0_ & 0x20) != 0) {
            httpStatus = usage.httpStatusCode_;
          }
          if ((usage.bitField0_ & 0x40) != 0) {
            responseSize = responseSize + usage.responseSizeBytes_;
          }
          if ((usage.bitField0_ & 0x80) != 0) {
            requestSize = requestSize + usage.requestSizeBytes_;
          }
          if ((usage.bitField0_ & 0x10) != 0) {
            timeToHeader = usage.timeToResponseHeaderMs_;
          }
          if ((usage.bitField0_ & 0x08) != 0) {
            timeToFinish = usage.timeToResponseDataFinishMs_;
          }
        }
        // The path comes only from the first usage entry. This step takes constantRpcPath_ under
        // bit 4 as the lowest-priority choice.
        String path =
            ((((NetworkMetric$NetworkEventUsage)
                            (metric.networkUsageMetric_ == null
                                    ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                                    : metric.networkUsageMetric_)
                                .networkEventUsage_
                                .get(0))
                        .bitField0_
                    & 4)
                != 0)
            ? ((NetworkMetric$NetworkEventUsage)
                    (metric.networkUsageMetric_ == null
                            ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                            : metric.networkUsageMetric_)
                        .networkEventUsage_
                        .get(0))
                .constantRpcPath_
            : null;
        // rpcPath_ under bit 0x80000 overrides the constant RPC path when present.
        path =
            ((((NetworkMetric$NetworkEventUsage)
                            (metric.networkUsageMetric_ == null
                                    ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                                    : metric.networkUsageMetric_)
                                .networkEventUsage_
                                .get(0))
                        .bitField0_
                    & 0x80000)
                != 0)
                ? ((NetworkMetric$NetworkEventUsage)
                        (metric.networkUsageMetric_ == null
                                ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                                : metric.networkUsageMetric_)
                            .networkEventUsage_
                            .get(0))
                    .rpcPath_
                : path;
        // requestPath_ under bit 2 is applied last, so it wins over both RPC paths. If none of the
        // three bits is set, the URL part is omitted.
        path =
            ((((NetworkMetric$NetworkEventUsage)
                            (metric.networkUsageMetric_ == null
                                    ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                                    : metric.networkUsageMetric_)
                                .networkEventUsage_
                                .get(0))
                        .bitField0_
                    & 2)
                != 0)
            ? ((NetworkMetric$NetworkEventUsage)
                    (metric.networkUsageMetric_ == null
                            ? NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE
                            : metric.networkUsageMetric_)
                        .networkEventUsage_
                        .get(0))
                .requestPath_
            : path;
        // skipNulls removes every part whose condition failed, so the message lists only present
        // values, separated by commas, in this fixed order.
        message =
            Joiner.on(", ")
                .skipNulls()
                .join(
                    rpcStats != null ? "RPC Status Code: " + rpcStats.rpcStatusCode_ : null,
                    httpStatus > 0 ? "HTTP Status Code: " + httpStatus : null,
                    responseSize > 0 ? "Downloaded: " + bytesToString(responseSize) : null,
                    requestSize > 0 ? "Uploaded: " + bytesToString(requestSize) : null,
                    timeToHeader > 0 ? "Time To First Header: " + msToString(timeToHeader) : null,
                    timeToFinish > 0 ? "Time To Finish: " + msToString(timeToFinish) : null,
                    path != null ? "URL: " + path : null);
      } else {
        // Reached when the network bit is set but the usage list is empty.
        message = "FIXME: network event without network usage";
      }
    } else if ((metric.bitField0_ & 0x2000000) != 0) {
      // PRIMES internal stats are identified by bit 0x2000000. The branch first resolves the
      // event, then a debug message, and names whatever is still unnamed at the end.
      SystemHealthProto$PrimesStats primesStats =
          metric.primesStats_ == null
              ? SystemHealthProto$PrimesStats.DEFAULT_INSTANCE
              : metric.primesStats_;
      // forNumber returns null for numbers it does not know, so such numbers are treated as
      // UNKNOWN.
      SystemHealthProto$PrimesStats$PrimesEvent event =
          SystemHealthProto$PrimesStats$PrimesEvent.forNumber(primesStats.primesEvent_);
      if (event == null) {
        event = SystemHealthProto$PrimesStats$PrimesEvent.UNKNOWN;
      }
      if (event != SystemHealthProto$PrimesStats$PrimesEvent.UNKNOWN) {
        // Replaces any event name with the map's label, which is null for events outside the three
        // mapped ones. Those then get the generic name at the end of this branch.
        name =
            PRIMESSTATS_CODE_NAMES.get(
                SystemHealthProto$PrimesStats$PrimesEvent.forNumber(primesStats.primesEvent_));
        message = "";
      } else if ((primesStats.bitField0_ & 4) != 0) {
        // Debug messages are examined only when the event is UNKNOWN and bit 4 of the stats is
        // set.
        SystemHealthProto$PrimesStats$PrimesDebugMessage debugMessage =
            primesStats.primesDebugMessage_ == null
                ? SystemHealthProto$PrimesStats$PrimesDebugMessage.DEFAULT_INSTANCE
                : primesStats.primesDebugMessage_;
        // Calibration status under bit 4 takes precedence over a heap dump event under bit 2 when
        // both are set.
        if ((debugMessage.bitField0_ & 4) != 0) {
          name = "Mini Heap Dump Calibration Status";
          message =
              "Sample count: "
                  + (debugMessage.primesHeapDumpCalibrationStatus_ == null
                          ? SystemHealthProto$PrimesHeapDumpCalibrationStatus.DEFAULT_INSTANCE
                          : debugMessage.primesHeapDumpCalibrationStatus_)
                      .currentSampleCount_;
        } else if ((debugMessage.bitField0_ & 2) != 0) {
          SystemHealthProto$PrimesHeapDumpEvent heapDumpEvent =
              debugMessage.primesHeapDumpEvent_ == null
                  ? SystemHealthProto$PrimesHeapDumpEvent.DEFAULT_INSTANCE
                  : debugMessage.primesHeapDumpEvent_;
          // The error is read as an int from forNumber$ar$edu$916bc3b9_0.
          int error =
              SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError
                  .forNumber$ar$edu$916bc3b9_0(heapDumpEvent.error_);
          // Zero is raised to 1 before the minus one below, so 0 and 1 both print "Error:0", and 3
          // prints "Error:2".
          if (error == 0) {
            error = 1;
          }

          // The serialized size is printed as the raw stored number, with no unit formatting.
          message =
              "Error:"
                  + Integer.toString(error - 1)
                  + ", "
                  + "Serialized size:"
                  + heapDumpEvent.serializedSizeKb_;
          name = "Mini Heap Dump Event";
        } else {
          message = "";
        }
      } else {
        message = "";
      }
      // Catches mapped-out events and unnamed debug cases. String.valueOf prints the enum
      // constant's name, for example "Unknown Primes Stats event UNKNOWN".
      if (name == null) {
        SystemHealthProto$PrimesStats$PrimesEvent event_copy =
            SystemHealthProto$PrimesStats$PrimesEvent.forNumber(primesStats.primesEvent_);
        if (event_copy == null) {
          event_copy = SystemHealthProto$PrimesStats$PrimesEvent.UNKNOWN;
        }
        name = "Unknown Primes Stats event " + String.valueOf(event_copy);
      }
      eventType = EventType.PRIMES_INTERNAL;
    } else if ((metric.bitField0_ & 0x400) != 0) {
      // Jank metrics set no name, so without an event name the fallback at the end replaces this
      // message with metric.toString(), while the type stays JANK.
      eventType = EventType.JANK;
      SystemHealthProto$JankMetric jankMetric =
          (metric.jankMetric_ == null
              ? SystemHealthProto$JankMetric.DEFAULT_INSTANCE
              : metric.jankMetric_);
      // Locale.US fixes the digit format of the %d counts. Both times go through msToString.
      message =
          String.format(
              Locale.US,
              "Janky frame count: %d, "
                  + "Total number of rendered frames: %d, "
                  + "Maximum frame render time: %s, "
                  + "Total recording time: %s",
              jankMetric.jankyFrameCount_,
              jankMetric.renderedFrameCount_,
              msToString(Long.valueOf(jankMetric.maxFrameRenderTimeMs_)),
              msToString(Long.valueOf(jankMetric.durationMs_)));
    } else if ((metric.bitField0_ & 256) != 0) {
      eventType = EventType.BATTERY;
      BatteryMetric$BatteryUsageMetric batteryUsageMetric =
          metric.batteryUsageMetric_ == null
              ? BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE
              : metric.batteryUsageMetric_;
      BatteryMetric$BatteryStatsDiff batteryStatsDiff =
          batteryUsageMetric.batteryStatsDiff_ == null
              ? BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE
              : batteryUsageMetric.batteryStatsDiff_;
      // An unrecognized start info is treated as UNKNOWN, which the name below shows as a
      // foreground measurement.
      BatteryMetric$BatteryStatsDiff$SampleInfo startInfo =
          BatteryMetric$BatteryStatsDiff$SampleInfo.forNumber(batteryStatsDiff.startInfo_);
      if (startInfo == null) {
        startInfo = BatteryMetric$BatteryStatsDiff$SampleInfo.UNKNOWN;
      }
      // Only FOREGROUND_TO_BACKGROUND is labelled Background. Every other start info, UNKNOWN
      // included, is labelled Foreground.
      name =
          "Battery - "
              + (startInfo == BatteryMetric$BatteryStatsDiff$SampleInfo.FOREGROUND_TO_BACKGROUND
                  ? "Background"
                  : "Foreground")
              + " measurement";
      BatteryMetric$UidHealthProto uidHealthProto =
          batteryStatsDiff.uidHealthProtoDiff_ == null
              ? BatteryMetric$UidHealthProto.DEFAULT_INSTANCE
              : batteryStatsDiff.uidHealthProtoDiff_;
      // CPU time adds user and system time only when their presence bits in bitField1_ are set, so
      // a missing part counts as zero.
      double cpuTimeMs = 0.0;
      if ((uidHealthProto.bitField1_ & 0x40000) != 0) {
        cpuTimeMs += uidHealthProto.userCpuTimeMs_;
      }
      if ((uidHealthProto.bitField1_ & 0x80000) != 0) {
        cpuTimeMs += uidHealthProto.systemCpuTimeMs_;
      }
      // The floating-point division prints, for example, user 300 plus system 200 over realtime
      // 1000 as "avgCpu: 50.00 %". A zero realtime prints Infinity or NaN instead of throwing. The
      // duration prints "null" when its presence bit is unset.
      message =
          String.format(
              Locale.US,
              "duration: %s, avgCpu: %.2f %%",
              msToString(
                  (batteryStatsDiff.bitField0_ & 64) != 0 ? batteryStatsDiff.durationMs_ : null),
              100.0 * cpuTimeMs / uidHealthProto.realtimeBatteryMs_);
    } else if ((metric.bitField0_ & 4096) != 0) {
      // Trace metrics carry the whole trace's toString in the message, so the row can be long.
      eventType = EventType.TRACE;
      PrimesTraceOuterClass$PrimesTrace trace =
          metric.primesTrace_ == null
              ? PrimesTraceOuterClass$PrimesTrace.DEFAULT_INSTANCE
              : metric.primesTrace_;
      // A trace with bit 16 set is shown as startup measurements with only its toString, with no
      // type or span summary.
      if ((trace.bitField0_ & 16) != 0) {
        name = "Startup Measurements";
        message = trace.toString();
      } else {
        // The root span name is the first span's constant name, used only when that span has bit
        // 1. An empty span list also gives "UNKNOWN ROOT SPAN".
        String rootSpanName =
            trace.spans_.size() > 0
                    && (((PrimesTraceOuterClass$Span) trace.spans_.get(0)).bitField0_ & 1) != 0
                ? ((PrimesTraceOuterClass$Span) trace.spans_.get(0)).constantName_
                : "UNKNOWN ROOT SPAN";
        // The trace type is an int from forNumber$ar$edu$5fa5a234_0. 0 and 1 print UNKNOWN, 2 and
        // 3 have their own labels, and anything higher prints PRIMES_TRACE.
        int traceType =
            PrimesTraceOuterClass$PrimesTrace$TraceType.forNumber$ar$edu$5fa5a234_0(
                trace.traceType_);
        String traceTypeName;
        switch (traceType) {
          case 0:
          case 1:
            traceTypeName = "UNKNOWN";
            break;
          case 2:
            traceTypeName = "TIKTOK_TRACE";
            break;
          case 3:
            traceTypeName = "MINI_TRACE";
            break;
          default:
            traceTypeName = "PRIMES_TRACE";
            break;
        }
        name = "Trace: " + rootSpanName;
        // There is no locale argument, but every specifier is %s, so the output is the same under
        // any default locale.
        message =
            String.format(
                "Trace Type: %s, Span Count: %s, Backend Trace ID: %s\n\n\n%s",
                traceTypeName,
                trace.spans_.size(),
                (trace.bitField0_ & 0x20) != 0 ? trace.backendTraceId_ : "Not Present",
                trace.toString());
      }
    } else if ((metric.bitField0_ & 0x4000) != 0) {
      eventType = EventType.CPU_PROFILING;
      CpuProfiling$CpuProfilingMetric cpuProfilingMetric =
          metric.cpuProfilingMetric_ == null
              ? CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE
              : metric.cpuProfilingMetric_;
      // Both durations are formatted as milliseconds, while the other three values print as raw
      // numbers.
      message =
          String.format(
              Locale.US,
              "Method trace sample - bufferSize: %s,  actual duration: %s, "
                  + "scheduled duration: %s, sampling frequency: %s, samples per epoch: %s",
              cpuProfilingMetric.sampleBufferSize_,
              msToString(Long.valueOf(cpuProfilingMetric.sampleDurationActual_)),
              msToString(Long.valueOf(cpuProfilingMetric.sampleDurationScheduled_)),
              cpuProfilingMetric.sampleFrequency_,
              cpuProfilingMetric.samplesPerEpoch_);
      name = "CPU Profiling";
    } else if ((metric.bitField0_ & 0x40000) != 0) {
      eventType = EventType.STRICT_MODE;
      // StrictMode violations are shown only as the violation message's toString.
      message =
          (metric.strictModeViolation_ == null
                  ? SystemHealthProto$StrictModeViolationMetric.DEFAULT_INSTANCE
                  : metric.strictModeViolation_)
              .toString();
      name = "StrictMode";
    }
    // Any branch, or no branch, that left name null ends here. The message then becomes the whole
    // metric's toString, while eventType keeps whatever the branch set.
    if (name == null) {
      message = metric.toString();
      name = "Unknown Event";
    }

    ContentValues values = new ContentValues();
    values.put("name", name);
    // The type is stored as the EventType ordinal, so reordering its constants changes the number
    // that existing rows carry.
    values.put("type", eventType.ordinal());
    values.put("message", message);
    // The full serialized lite metric is kept, so the row can be parsed again regardless of how it
    // was summarized.
    values.put("data", metric.toByteArray());
    // The timestamp is the wall-clock time at conversion, in epoch milliseconds, and not a time
    // taken from the metric.
    values.put("created_at", new Date().getTime());
    return values;
  }
}
