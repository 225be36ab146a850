/*
 * Renders a system health metric's memory usage data as text for a local debug database. name()
 * turns the memory event code into a title, and message() turns the Android memory stats into
 * kilobyte figures. Both methods substitute default instances for absent nested messages, so field
 * reads never hit null. hasMetric() decides whether the converter applies by testing bit 8 of the
 * metric's bitfield. kbToString and defaultName are inherited from the base class.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;
import com.google.common.base.Optional;

import logs.proto.wireless.performance.mobile.MemoryMetric$AndroidMemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric$MemoryEventCode;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesMemoryDebugDaggerModule$MemoryLocalDatabaseMetricConverter extends LocalDatabaseMetricConverter {
  public PrimesMemoryDebugDaggerModule$MemoryLocalDatabaseMetricConverter(SystemHealthProto$SystemHealthMetric metric) {
    super(2, metric);
  }

  @Override
  protected final boolean hasMetric() {
    return (this.metric.bitField0_ & 8) != 0;
  }

  @Override
  protected final String name() {
    // Codes 0 and 1 both fall back to the base-class default name, or to "Unknown memory event"
    // when that is null.
    switch (MemoryMetric$MemoryUsageMetric$MemoryEventCode.forNumber$ar$edu$cb599861_0(
        (this.metric.memoryUsageMetric_ == null
                ? MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE
                : this.metric.memoryUsageMetric_)
            .memoryEventCode_)) {
      case 0:
      case 1:
        return Optional.fromNullable(defaultName()).or("Unknown memory event");
      default: {
        // Every other code is read again and mapped. Codes 3 to 6 get readable labels that match
        // the listener's transition events, and anything else becomes "Unknown memory code"
        // followed by its enum name.
        int eventCode =
            MemoryMetric$MemoryUsageMetric$MemoryEventCode.forNumber$ar$edu$cb599861_0(
                (this.metric.memoryUsageMetric_ == null
                        ? MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE
                        : this.metric.memoryUsageMetric_)
                    .memoryEventCode_);
        // Unrecognized numbers are treated as UNKNOWN.
        if (eventCode == 0) {
          eventCode = 1;
        }
        switch (eventCode) {
          case 3:
            return "App to Background";
          case 4:
            return "App to Foreground";
          case 5:
            return "App in Background for 10 sec";
          case 6:
            return "App in Foreground for 10 sec";
          default:
            // For example, code 2 gives "Unknown memory code APP_CREATED" and code 7 gives
            // "Unknown memory code DELTA_OF_MEMORY". Any value not listed reaches the default and
            // gives "Unknown memory code PERIODIC".
            String eventCodeName;
            switch (eventCode) {
              case 1:
                eventCodeName = "UNKNOWN";
                break;
              case 2:
                eventCodeName = "APP_CREATED";
                break;
              case 3:
                eventCodeName = "APP_TO_BACKGROUND";
                break;
              case 4:
                eventCodeName = "APP_TO_FOREGROUND";
                break;
              case 5:
                eventCodeName = "APP_IN_BACKGROUND_FOR_SECONDS";
                break;
              case 6:
                eventCodeName = "APP_IN_FOREGROUND_FOR_SECONDS";
                break;
              case 7:
                eventCodeName = "DELTA_OF_MEMORY";
                break;
              default:
                eventCodeName = "PERIODIC";
                break;
            }
            return "Unknown memory code ".concat(eventCodeName);
        }
      }
    }
  }

  @Override
  protected final String message() {
    MemoryMetric$MemoryStats memoryStats =
        (this.metric.memoryUsageMetric_ == null
                ? MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE
                : this.metric.memoryUsageMetric_)
            .memoryStats_;
    if (memoryStats == null) {
      memoryStats = MemoryMetric$MemoryStats.DEFAULT_INSTANCE;
    }
    MemoryMetric$AndroidMemoryStats androidMemoryStats =
        memoryStats.androidMemoryStats_;
    if (androidMemoryStats == null) {
      androidMemoryStats = MemoryMetric$AndroidMemoryStats.DEFAULT_INSTANCE;
    }
    // Total RSS is always shown, with its long field narrowed to int. Anon RSS and swap are passed
    // to kbToString as null when their presence bits 2097152 and 4194304 are clear, so
    // kbToString's null handling decides their text.
    String totalRss = String.valueOf(kbToString((int) androidMemoryStats.totalRssKb_));
    String anonRss =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 2097152) != 0
                    ? Integer.valueOf((int) androidMemoryStats.anonRssKb_)
                    : null));
    String swap =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 4194304) != 0
                    ? Integer.valueOf((int) androidMemoryStats.swapKb_)
                    : null));
    // The capacity sum is only a presizing hint, and StringBuilder grows if the appended text is
    // longer. The result reads "Total RSS: a, Anon Rss: b, Swap: c".
    String summary =
        new StringBuilder(
                totalRss.length() + 38 + anonRss.length() + 8 + swap.length() + 13)
            .append("Total RSS: ")
            .append(totalRss)
            .append(", Anon Rss: ")
            .append(anonRss)
            .append(", Swap: ")
            .append(swap)
            .toString();
    // When bit 1 is clear, the debug PSS block is skipped and only the RSS summary is returned.
    // Bit 1 is the same bit that guards Dalvik PSS below.
    if ((androidMemoryStats.bitField0_ & 1) == 0) {
      return summary;
    }
    // Total PSS adds the three PSS fields as longs whether or not their own presence bits are set,
    // then narrows the sum to int. For example, 10000 + 20000 + 5000 KB gives 35000 KB.
    long totalPssKb =
        androidMemoryStats.dalvikPssKb_
            + androidMemoryStats.nativePssKb_
            + androidMemoryStats.otherPssKb_;
    String totalPss = String.valueOf(kbToString((int) totalPssKb));
    String dalvikPss =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 1) != 0
                    ? Integer.valueOf(androidMemoryStats.dalvikPssKb_)
                    : null));
    // Each remaining figure checks its own bit: 2 for native PSS, 4 for other PSS, 8 for Dalvik
    // dirty, 16 for native dirty and 32 for other dirty. A clear bit passes null to kbToString.
    String dalvikDirty =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 8) != 0
                    ? Integer.valueOf(androidMemoryStats.dalvikPrivateDirtyKb_)
                    : null));
    String nativePss =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 2) != 0
                    ? Integer.valueOf(androidMemoryStats.nativePssKb_)
                    : null));
    String nativeDirty =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 16) != 0
                    ? Integer.valueOf(androidMemoryStats.nativePrivateDirtyKb_)
                    : null));
    String otherPss =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 4) != 0
                    ? Integer.valueOf(androidMemoryStats.otherPssKb_)
                    : null));
    String otherDirty =
        String.valueOf(
            kbToString(
                (androidMemoryStats.bitField0_ & 32) != 0
                    ? Integer.valueOf(androidMemoryStats.otherPrivateDirtyKb_)
                    : null));
    // The debug block follows the summary with no separator, so the text reads "...Swap: cDebug
    // Memory Metrics: " and then a newline. All PSS and dirty figures follow on one line.
    return new StringBuilder(
            summary.length()
                + 18
                + totalPss.length()
                + 13
                + dalvikPss.length()
                + 21
                + dalvikDirty.length()
                + 13
                + nativePss.length()
                + 24
                + nativeDirty.length()
                + 13
                + otherPss.length()
                + 21
                + otherDirty.length())
        .append(summary)
        .append("Debug Memory Metrics: \n")
        .append("Total PSS: ")
        .append(totalPss)
        .append(", Dalvik PSS: ")
        .append(dalvikPss)
        .append(", Dalvik Dirty: ")
        .append(dalvikDirty)
        .append(", Native PSS: ")
        .append(nativePss)
        .append(", Native Dirty: ")
        .append(nativeDirty)
        .append(", Other PSS: ")
        .append(otherPss)
        .append(", Other Dirty: ")
        .append(otherDirty)
        .toString();
  }
}
