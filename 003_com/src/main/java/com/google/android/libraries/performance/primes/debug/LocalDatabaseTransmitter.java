/*
 * Turns each system-health metric into a short human-readable entry (name, numeric type and
 * message) and inserts it, with the raw metric bytes and a timestamp, into the PRIMES_EVENTS table
 * of a local SQLite database. The constructor decides once whether local logging is on by checking
 * whether the app's own package has an activity for the DEBUG_PRIMES_EVENTS action, and stores a
 * LocalDatabaseLogger only in that case. send reads that field and, when it is set, hands a
 * closure to DirectBootUtils.runWhenUnlocked; the closure picks one branch by the metric's
 * presence bits, builds a DatabaseEntry, inserts it and trims the table now and then. send returns
 * an already-completed future whether or not anything was written.
 */
package com.google.android.libraries.performance.primes.debug;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;

import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.performance.clienttracing.logging.values.proto.ClientTracingEvent;
import com.google.android.libraries.performance.primes.debug.storage.AutoValue_DatabaseEntry;
import com.google.android.libraries.performance.primes.debug.storage.AutoValue_DatabaseEntry$Builder;
import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseLogger;
import com.google.android.libraries.performance.primes.debug.MetricConverter;
import com.google.android.libraries.performance.primes.debug.storage.PrimesEventDatabaseInsertHelper;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter$Priority;
import com.google.common.base.Joiner;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Date;
import java.util.Iterator;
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

/**
 * Transmitter that keeps metrics on the device for inspection instead of uploading them; the
 * database it writes to is reached through the PrimesEventDatabaseInsertHelper held by
 * localDbLogger.
 */
public final class LocalDatabaseTransmitter implements MetricTransmitter {
    /**
     * Used to look up the package manager at construction and passed to
     * DirectBootUtils.runWhenUnlocked on every send.
     */
    private final Context context;
    /**
     * Non-null only when the debug activity was found at construction; null turns send into a
     * no-op, so this field is the single on/off switch for local logging.
     */
    final LocalDatabaseLogger localDbLogger;

    /**
     * @param context a context
     */
    public LocalDatabaseTransmitter(Context context) {
        this.context = context;
        PackageManager packageManager = context.getPackageManager();

        // The intent is pinned to this app's own package, so only an activity declared by this app
        // can switch logging on.
        Intent debugMetricsIntent = new Intent("com.google.android.primes.action.DEBUG_PRIMES_EVENTS");
        debugMetricsIntent.setPackage(context.getPackageName());
        debugMetricsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MATCH_DIRECT_BOOT_UNAWARE makes the query also count activities that are not direct-boot
        // aware, so the result does not depend on whether the user has unlocked the device yet.
        boolean isLocalDbLoggerSupported = !packageManager.queryIntentActivities(debugMetricsIntent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_DIRECT_BOOT_UNAWARE).isEmpty();
        // The decision is made once; installing or removing the debug activity later has no effect
        // on an existing instance.
        this.localDbLogger = isLocalDbLoggerSupported ? new LocalDatabaseLogger(new PrimesEventDatabaseInsertHelper(this.context)) : null;
    }

    /**
     * Records the metric locally when logging is enabled. The returned future is
     * ImmediateFuture.NULL in every case and says nothing about whether the database write
     * happened or succeeded.
     */
    @Override
    public final ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
        // Copied into a local so the closure captures the value checked here, not the field.
        LocalDatabaseLogger localDbLogger = this.localDbLogger;
        if (localDbLogger != null) {
            // Converts the metric into a readable entry and stores it in the local debug database.
            DirectBootUtils.runWhenUnlocked(this.context, () -> {
                // Protobuf-lite message fields are null when unset, so each read below falls back
                // to DEFAULT_INSTANCE, whose fields hold default values.
                SystemHealthProto$CrashMetric crashMetric_ = metric.crashMetric_;
                if (crashMetric_ == null) {
                    crashMetric_ = SystemHealthProto$CrashMetric.DEFAULT_INSTANCE;
                }
                boolean hasCrashed = crashMetric_.hasCrashed_;
                // A crash report is written from this thread, so disk writes are added to the
                // current StrictMode thread policy before the insert; the same flag later stops
                // table trimming for crash entries.
                if (hasCrashed) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy())
                            .permitDiskWrites().build());
                }
                // Captured before branching; its databaseOpenHelper supplies the writable database
                // at the end.
                PrimesEventDatabaseInsertHelper helper = localDbLogger.helper$ar$class_merging;
                // Presence bitmap of the metric. Bit 4 (constant name) is checked before bit 2
                // (custom name), so a metric carrying both is named by the constant name.
                int bitField0_ = metric.bitField0_;
                String eventName;
                if ((bitField0_ & 4) != 0) {
                    eventName = metric.constantEventName_;
                } else if ((bitField0_ & 2) != 0) {
                    eventName = metric.customEventName_;
                } else {
                    eventName = null;
                }

                // Exactly one branch below sets msg and eventType_; branches are tried in a fixed
                // order (timer, memory, crash, network, stats, jank, battery, trace, CPU
                // profiling, StrictMode), so a metric with several payloads is described only by
                // the first one found.
                String msg;
                int eventType_;
                // Timer metrics get entry type 3 and a message built from the duration and, when
                // meaningful, the end status.
                if ((bitField0_ & 16) != 0) {
                    if (eventName == null) {
                        eventName = "Unknown timer event name";
                    }
                    SystemHealthProto$TimerMetric timerMetric_ = metric.timerMetric_;
                    if (timerMetric_ == null) {
                        timerMetric_ = SystemHealthProto$TimerMetric.DEFAULT_INSTANCE;
                    }
                    String timerName = MetricConverter.msToString(timerMetric_.durationMs_);
                    // An unrecognized end status yields 0 and is treated like 1, which adds no
                    // status text to the message.
                    int endStatusNumber = PrimesTraceOuterClass$EndStatus.forNumber$ar$edu$609d8896_0(timerMetric_.endStatus_);
                    if (endStatusNumber == 0) {
                        endStatusNumber = 1;
                    }

                    msg = "Duration: ".concat(timerName);
                    // Example: end status 3 gives "Duration: <text from msToString> Status:
                    // ERROR"; status 2 gives SUCCESS and any value above 3 gives CANCEL.
                    if (endStatusNumber != 1) {
                        String endStatus;
                        switch (endStatusNumber) {
                            case 2:
                                endStatus = "SUCCESS";
                                break;
                            case 3:
                                endStatus = "ERROR";
                                break;
                            default:
                                endStatus = "CANCEL";
                                break;
                        }
                        msg = msg + " Status: " + endStatus;
                    }
                    eventType_ = 3;
                } else {
                    // Default label shared by the memory-code fallback and the trace-type label in
                    // the trace branch.
                    String statusName = "UNKNOWN";
                    // Memory metrics get type 2; the event code may replace the name, and the
                    // message lists RSS, anonymous RSS and swap sizes.
                    if ((bitField0_ & 8) != 0) {
                        MemoryMetric$MemoryUsageMetric memoryUsageMetric_ = metric.memoryUsageMetric_;
                        if (memoryUsageMetric_ == null) {
                            memoryUsageMetric_ = MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE;
                        }
                        int memoryCode = MemoryMetric$MemoryUsageMetric$MemoryEventCode.forNumber$ar$edu$cb599861_0(memoryUsageMetric_.memoryEventCode_);
                        // Codes 0 and 1 leave eventName as read from the metric, which can still
                        // be null here and is then replaced at the end.
                        if (memoryCode != 0 && memoryCode != 1) {
                            // Shifting by one maps codes 3 to 6 onto cases 2 to 5; for example
                            // code 4 becomes case 3 and the name "App to Foreground".
                            switch (memoryCode - 1) {
                                case 2:
                                    eventName = "App to Background";
                                    break;
                                case 3:
                                    eventName = "App to Foreground";
                                    break;
                                case 4:
                                    eventName = "App in Background for 10 sec";
                                    break;
                                case 5:
                                    eventName = "App in Foreground for 10 sec";
                                    break;
                                // Codes that reach here (2, or 7 and above) get a name built from
                                // a label; code 2 gives "Unknown memory code APP_CREATED" and
                                // anything above 6 gives the DELTA_OF_MEMORY label.
                                default:
                                    switch (memoryCode) {
                                        case 2:
                                            statusName = "APP_CREATED";
                                            break;
                                        case 3:
                                            statusName = "APP_TO_BACKGROUND";
                                            break;
                                        case 4:
                                            statusName = "APP_TO_FOREGROUND";
                                            break;
                                        case 5:
                                            statusName = "APP_IN_BACKGROUND_FOR_SECONDS";
                                            break;
                                        case 6:
                                            statusName = "APP_IN_FOREGROUND_FOR_SECONDS";
                                            break;
                                        default:
                                            statusName = "DELTA_OF_MEMORY";
                                            break;
                                    }
                                    eventName = "Unknown memory code ".concat(statusName);
                                    break;
                            }
                        }
                        MemoryMetric$MemoryStats memoryStats_ = memoryUsageMetric_.memoryStats_;
                        if (memoryStats_ == null) {
                            memoryStats_ = MemoryMetric$MemoryStats.DEFAULT_INSTANCE;
                        }
                        MemoryMetric$AndroidMemoryStats androidMemoryStats_ = memoryStats_.androidMemoryStats_;
                        if (androidMemoryStats_ == null) {
                            androidMemoryStats_ = MemoryMetric$AndroidMemoryStats.DEFAULT_INSTANCE;
                        }
                        // Anonymous RSS and swap are passed as null when their presence bits are
                        // clear, so MetricConverter.kbToString receives the absence rather than a
                        // zero value; total RSS is always passed as its field value.
                        msg = "Total RSS: " + MetricConverter.kbToString((int) androidMemoryStats_.totalRssKb_) + ", Anon Rss: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 0x200000) != 0 ? Integer.valueOf((int) androidMemoryStats_.anonRssKb_) : null) + ", Swap: " + MetricConverter.kbToString((0x400000 & androidMemoryStats_.bitField0_) != 0 ? Integer.valueOf((int) androidMemoryStats_.swapKb_) : null);
                        // The debug PSS section is added only when the Dalvik PSS bit is set.
                        // Total PSS is the plain sum of the three PSS fields, so unset fields add
                        // their default value, while each single value is passed as null when its
                        // own bit is clear.
                        if ((androidMemoryStats_.bitField0_ & 1) != 0) {
                            msg = msg + "Debug Memory Metrics: \nTotal PSS: " + MetricConverter.kbToString(androidMemoryStats_.dalvikPssKb_ + androidMemoryStats_.nativePssKb_ + androidMemoryStats_.otherPssKb_) + ", Dalvik PSS: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 1) != 0 ? Integer.valueOf(androidMemoryStats_.dalvikPssKb_) : null) + ", Dalvik Dirty: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 8) != 0 ? Integer.valueOf(androidMemoryStats_.dalvikPrivateDirtyKb_) : null) + ", Native PSS: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 2) != 0 ? Integer.valueOf(androidMemoryStats_.nativePssKb_) : null) + ", Native Dirty: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 16) != 0 ? Integer.valueOf(androidMemoryStats_.nativePrivateDirtyKb_) : null) + ", Other PSS: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 4) != 0 ? Integer.valueOf(androidMemoryStats_.otherPssKb_) : null) + ", Other Dirty: " + MetricConverter.kbToString((androidMemoryStats_.bitField0_ & 32) != 0 ? Integer.valueOf(androidMemoryStats_.otherPrivateDirtyKb_) : null);
                        }
                        eventType_ = 2;
                    } else if ((bitField0_ & 64) != 0) {
                        if (eventName == null) {
                            eventName = "Crash";
                        }
                        SystemHealthProto$CrashMetric crashMetric_2 = metric.crashMetric_;
                        if (crashMetric_2 == null) {
                            crashMetric_2 = SystemHealthProto$CrashMetric.DEFAULT_INSTANCE;
                        }
                        if (crashMetric_2.hasCrashed_) {
                            ProcessProto$ProcessStats processStats_ = crashMetric_2.processStats_;
                            if (processStats_ == null) {
                                processStats_ = ProcessProto$ProcessStats.DEFAULT_INSTANCE;
                            }
                            // The process-stats presence bit decides the wording, but the name
                            // printed comes from the metric's application info.
                            boolean hasProcessName = (processStats_.bitField0_ & 1) != 0;
                            if (hasProcessName) {
                                SystemHealthProto$ApplicationInfo applicationInfo_ = metric.applicationInfo_;
                                if (applicationInfo_ == null) {
                                    applicationInfo_ = SystemHealthProto$ApplicationInfo.DEFAULT_INSTANCE;
                                }
                                msg = "Crashed in process ".concat(String.valueOf(applicationInfo_.shortProcessName_));
                            } else {
                                msg = "Crashed";
                            }
                        } else {
                            // A crash metric whose hasCrashed flag is false is still stored, with
                            // this fixed message.
                            msg = "FIXME: Crash event without crash";
                        }
                        eventType_ = 5;
                    } else if ((bitField0_ & 32) != 0) {
                        if (eventName == null) {
                            eventName = "Network event";
                        }
                        NetworkMetric$NetworkUsageMetric networkUsageMetric_ = metric.networkUsageMetric_;
                        if (networkUsageMetric_ == null) {
                            networkUsageMetric_ = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                        }
                        if (networkUsageMetric_.networkEventUsage_.size() > 0) {
                            String constantRpcPath;
                            NetworkMetric$NetworkUsageMetric networkUsageMetric_2 = metric.networkUsageMetric_;
                            if (networkUsageMetric_2 == null) {
                                networkUsageMetric_2 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                            }
                            // Across all records, byte counts are summed while RPC stats, HTTP
                            // status and the two timings keep the value from the last record that
                            // sets them. Example: two records with response sizes 1000 and 500
                            // give a downloaded total of 1500 bytes.
                            Iterator it = networkUsageMetric_2.networkEventUsage_.iterator();
                            NetworkMetric$RpcStats rpcStats = null;
                            int httpStatusCode = 0;
                            long downloadedBytes = 0;
                            long uploadedBytes = 0;
                            long timeToFirstHeaderMs = 0;
                            long timeToFinishMs = 0;
                            while (it.hasNext()) {
                                NetworkMetric$NetworkEventUsage networkEventUsage = (NetworkMetric$NetworkEventUsage) it.next();
                                // A record whose RPC-stats bit is set but whose rpcStats_ is null
                                // falls back to the default instance, so an RPC status part still
                                // appears in the message.
                                if ((networkEventUsage.bitField0_ & 4194304) != 0) {
                                    rpcStats = networkEventUsage.rpcStats_;
                                    if (rpcStats == null) {
                                        rpcStats = NetworkMetric$RpcStats.DEFAULT_INSTANCE;
                                    }
                                }
                                int usageBits = networkEventUsage.bitField0_;
                                if ((usageBits & 32) != 0) {
                                    httpStatusCode = networkEventUsage.httpStatusCode_;
                                }
                                if ((usageBits & 64) != 0) {
                                    downloadedBytes += (long) networkEventUsage.responseSizeBytes_;
                                }
                                if ((usageBits & 128) != 0) {
                                    uploadedBytes += (long) networkEventUsage.requestSizeBytes_;
                                }
                                if ((usageBits & 16) != 0) {
                                    timeToFirstHeaderMs = networkEventUsage.timeToResponseHeaderMs_;
                                }
                                if ((usageBits & 8) != 0) {
                                    timeToFinishMs = networkEventUsage.timeToResponseDataFinishMs_;
                                }
                            }
                            NetworkMetric$NetworkUsageMetric networkUsageMetric_3 = metric.networkUsageMetric_;
                            if (networkUsageMetric_3 == null) {
                                networkUsageMetric_3 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                            }
                            // The URL comes only from the first record. Later checks override
                            // earlier ones, so requestPath_ wins over rpcPath_, which wins over
                            // constantRpcPath_.
                            if ((((NetworkMetric$NetworkEventUsage) networkUsageMetric_3.networkEventUsage_.get(0)).bitField0_ & 4) != 0) {
                                NetworkMetric$NetworkUsageMetric networkUsageMetric_4 = metric.networkUsageMetric_;
                                if (networkUsageMetric_4 == null) {
                                    networkUsageMetric_4 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                                }
                                constantRpcPath = ((NetworkMetric$NetworkEventUsage) networkUsageMetric_4.networkEventUsage_.get(0)).constantRpcPath_;
                            } else {
                                constantRpcPath = null;
                            }
                            NetworkMetric$NetworkUsageMetric networkUsageMetric_5 = metric.networkUsageMetric_;
                            if (networkUsageMetric_5 == null) {
                                networkUsageMetric_5 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                            }
                            if ((((NetworkMetric$NetworkEventUsage) networkUsageMetric_5.networkEventUsage_.get(0)).bitField0_ & 524288) != 0) {
                                NetworkMetric$NetworkUsageMetric networkUsageMetric_6 = metric.networkUsageMetric_;
                                if (networkUsageMetric_6 == null) {
                                    networkUsageMetric_6 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                                }
                                constantRpcPath = ((NetworkMetric$NetworkEventUsage) networkUsageMetric_6.networkEventUsage_.get(0)).rpcPath_;
                            }
                            NetworkMetric$NetworkUsageMetric networkUsageMetric_7 = metric.networkUsageMetric_;
                            if (networkUsageMetric_7 == null) {
                                networkUsageMetric_7 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                            }
                            if ((((NetworkMetric$NetworkEventUsage) networkUsageMetric_7.networkEventUsage_.get(0)).bitField0_ & 2) != 0) {
                                NetworkMetric$NetworkUsageMetric networkUsageMetric_8 = metric.networkUsageMetric_;
                                if (networkUsageMetric_8 == null) {
                                    networkUsageMetric_8 = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
                                }
                                constantRpcPath = ((NetworkMetric$NetworkEventUsage) networkUsageMetric_8.networkEventUsage_.get(0)).requestPath_;
                            }
                            Joiner joiner = Joiner.on(", ");
                            // skipNulls drops every part that is absent or not positive; a record
                            // set with no positive values and no RPC stats or path yields an empty
                            // message.
                            msg = joiner.skipNulls().join(
                                    rpcStats != null ? "RPC Status Code: " + rpcStats.rpcStatusCode_ : null,
                                    httpStatusCode > 0 ? "HTTP Status Code: " + httpStatusCode : null,
                                    downloadedBytes > 0 ? "Downloaded: ".concat(MetricConverter.bytesToString(Long.valueOf(downloadedBytes))) : null,
                                    uploadedBytes > 0 ? "Uploaded: ".concat(MetricConverter.bytesToString(Long.valueOf(uploadedBytes))) : null,
                                    timeToFirstHeaderMs > 0 ? "Time To First Header: ".concat(MetricConverter.msToString(Long.valueOf(timeToFirstHeaderMs))) : null,
                                    timeToFinishMs > 0 ? "Time To Finish: ".concat(MetricConverter.msToString(Long.valueOf(timeToFinishMs))) : null,
                                    constantRpcPath != null ? "URL: ".concat(constantRpcPath) : null);
                        } else {
                            // An empty usage list stores this fixed message instead of a summary.
                            msg = "FIXME: network event without network usage";
                        }
                        eventType_ = 4;
                    } else if ((bitField0_ & 33554432) != 0) {
                        SystemHealthProto$PrimesStats primesStats_ = metric.primesStats_;
                        if (primesStats_ == null) {
                            primesStats_ = SystemHealthProto$PrimesStats.DEFAULT_INSTANCE;
                        }
                        int primesEvent = SystemHealthProto$PrimesStats$PrimesEvent.forNumber$ar$edu$8c9c582f_0(primesStats_.primesEvent_);
                        if (primesEvent == 0 || primesEvent == 1) {
                            // The calibration status is checked before the heap dump event, so a
                            // debug message carrying both is reported as calibration.
                            if ((primesStats_.bitField0_ & 4) != 0) {
                                SystemHealthProto$PrimesStats$PrimesDebugMessage primesDebugMessage = primesStats_.primesDebugMessage_;
                                if (primesDebugMessage == null) {
                                    primesDebugMessage = SystemHealthProto$PrimesStats$PrimesDebugMessage.DEFAULT_INSTANCE;
                                }
                                if ((primesDebugMessage.bitField0_ & 4) != 0) {
                                    SystemHealthProto$PrimesHeapDumpCalibrationStatus calibrationStatus = primesDebugMessage.primesHeapDumpCalibrationStatus_;
                                    if (calibrationStatus == null) {
                                        calibrationStatus = SystemHealthProto$PrimesHeapDumpCalibrationStatus.DEFAULT_INSTANCE;
                                    }
                                    msg = "Sample count: " + calibrationStatus.currentSampleCount_;
                                    eventName = "Mini Heap Dump Calibration Status";
                                } else if ((primesDebugMessage.bitField0_ & 2) != 0) {
                                    SystemHealthProto$PrimesHeapDumpEvent primesHeapDumpEvent = primesDebugMessage.primesHeapDumpEvent_;
                                    if (primesHeapDumpEvent == null) {
                                        primesHeapDumpEvent = SystemHealthProto$PrimesHeapDumpEvent.DEFAULT_INSTANCE;
                                    }
                                    int heapDumpError = SystemHealthProto$PrimesHeapDumpEvent$PrimesHeapDumpError.forNumber$ar$edu$916bc3b9_0(primesHeapDumpEvent.error_);
                                    // An unrecognized error value 0 is treated as 1, and the
                                    // printed number is one less than the enum number, so 1 prints
                                    // as "Error:0".
                                    if (heapDumpError == 0) {
                                        heapDumpError = 1;
                                    }
                                    String errorPart = "Error:" + Integer.toString(heapDumpError - 1) + ", ";
                                    msg = errorPart + "Serialized size:" + primesHeapDumpEvent.serializedSizeKb_;
                                    eventName = "Mini Heap Dump Event";
                                } else {
                                    msg = "";
                                }
                            } else {
                                msg = "";
                            }
                            eventType_ = 8;
                        } else {
                            SystemHealthProto$PrimesStats primesStats_2 = metric.primesStats_;
                            if (primesStats_2 == null) {
                                primesStats_2 = SystemHealthProto$PrimesStats.DEFAULT_INSTANCE;
                            }
                            int primesEventNumber = SystemHealthProto$PrimesStats$PrimesEvent.forNumber$ar$edu$8c9c582f_0(primesStats_2.primesEvent_);
                            if (primesEventNumber == 0) {
                                primesEventNumber = 1;
                            }
                            // Shifting by one maps event values 2 to 4 to readable names; for
                            // example value 3 becomes case 2 and "Primes Crash Monitor
                            // Initialized".
                            switch (primesEventNumber - 1) {
                                case 1:
                                    eventName = "Primes Initialized";
                                    break;
                                case 2:
                                    eventName = "Primes Crash Monitor Initialized";
                                    break;
                                case 3:
                                    eventName = "Primes First Activity Launched";
                                    break;
                                // Values 5 and above reach here and are named by their label; 6
                                // gives PRIMES_CRASH_LOOP_MONITOR_INITIALIZED and anything above 6
                                // the RECOVERED label.
                                default:
                                    switch (primesEventNumber) {
                                        case 1:
                                            eventName = "UNKNOWN";
                                            break;
                                        case 2:
                                            eventName = "PRIMES_INITIALIZED";
                                            break;
                                        case 3:
                                            eventName = "PRIMES_CRASH_MONITORING_INITIALIZED";
                                            break;
                                        case 4:
                                            eventName = "PRIMES_FIRST_ACTIVITY_LAUNCHED";
                                            break;
                                        case 5:
                                            eventName = "PRIMES_CUSTOM_LAUNCHED";
                                            break;
                                        case 6:
                                            eventName = "PRIMES_CRASH_LOOP_MONITOR_INITIALIZED";
                                            break;
                                        default:
                                            eventName = "PRIMES_CRASH_LOOP_MONITOR_RECOVERED";
                                            break;
                                    }
                                    break;
                            }
                            msg = "";
                            eventType_ = 8;
                        }
                    } else {
                        // Jank metrics get type 6; counts are printed as numbers and the two times
                        // go through MetricConverter.msToString.
                        if ((bitField0_ & 1024) != 0) {
                            SystemHealthProto$JankMetric jankMetric_ = metric.jankMetric_;
                            if (jankMetric_ == null) {
                                jankMetric_ = SystemHealthProto$JankMetric.DEFAULT_INSTANCE;
                            }
                            msg = String.format(Locale.US, "Janky frame count: %d, Total number of rendered frames: %d, Maximum frame render time: %s, Total recording time: %s", new Object[] { jankMetric_.jankyFrameCount_, jankMetric_.renderedFrameCount_, MetricConverter.msToString((long) jankMetric_.maxFrameRenderTimeMs_), MetricConverter.msToString((long) jankMetric_.durationMs_) });
                            eventType_ = 6;
                        } else {
                            // Battery metrics get type 7, named after the start sample: only
                            // FOREGROUND_TO_BACKGROUND gives "Background", and every other value,
                            // including an unknown one, gives "Foreground".
                            if ((bitField0_ & 256) != 0) {
                                BatteryMetric$BatteryUsageMetric batteryUsageMetric_ = metric.batteryUsageMetric_;
                                if (batteryUsageMetric_ == null) {
                                    batteryUsageMetric_ = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
                                }
                                BatteryMetric$BatteryStatsDiff batteryStatsDiff_ = batteryUsageMetric_.batteryStatsDiff_;
                                if (batteryStatsDiff_ == null) {
                                    batteryStatsDiff_ = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
                                }
                                BatteryMetric$BatteryStatsDiff$SampleInfo startInfo = BatteryMetric$BatteryStatsDiff$SampleInfo.forNumber(batteryStatsDiff_.startInfo_);
                                if (startInfo == null) {
                                    startInfo = BatteryMetric$BatteryStatsDiff$SampleInfo.UNKNOWN;
                                }
                                eventName = "Battery - " + (startInfo == BatteryMetric$BatteryStatsDiff$SampleInfo.FOREGROUND_TO_BACKGROUND ? "Background" : "Foreground") + " measurement";
                                Object[] objArr = new Object[2];
                                // Duration is passed as null when its presence bit is clear, so
                                // the converter gets the absence rather than zero.
                                objArr[0] = MetricConverter.msToString((batteryStatsDiff_.bitField0_ & 64) != 0 ? Long.valueOf(batteryStatsDiff_.durationMs_) : null);
                                // CPU time starts at zero and adds user and system time only when
                                // their bits are set.
                                double d = 0.0d;
                                BatteryMetric$UidHealthProto uidHealthProto = batteryStatsDiff_.uidHealthProtoDiff_;
                                if (uidHealthProto == null) {
                                    uidHealthProto = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE;
                                }
                                if ((uidHealthProto.bitField1_ & 262144) != 0) {
                                    d = 0.0d + uidHealthProto.userCpuTimeMs_;
                                }
                                if ((uidHealthProto.bitField1_ & 524288) != 0) {
                                    d += uidHealthProto.systemCpuTimeMs_;
                                }
                                double realtimeBatteryMs = uidHealthProto.realtimeBatteryMs_;
                                // Average CPU is the ratio of CPU time to real battery time,
                                // printed with two decimals. Example: user 300 ms, system 100 ms
                                // and 2000 ms real time give "avgCpu: 0.20 %". With zero real time
                                // the double division gives NaN or Infinity instead of throwing.
                                objArr[1] = d / realtimeBatteryMs;
                                msg = String.format(Locale.US, "duration: %s, avgCpu: %.2f %%", objArr);
                                eventType_ = 7;
                            } else {
                                // Trace metrics get type 10. When bit 16 of the trace is set, the
                                // entry is named "Startup Measurements" and the message is the
                                // whole trace's toString.
                                if ((bitField0_ & 4096) != 0) {
                                    PrimesTraceOuterClass$PrimesTrace primesTrace_ = metric.primesTrace_;
                                    if (primesTrace_ == null) {
                                        primesTrace_ = PrimesTraceOuterClass$PrimesTrace.DEFAULT_INSTANCE;
                                    }
                                    if ((primesTrace_.bitField0_ & 16) != 0) {
                                        msg = primesTrace_.toString();
                                        eventName = "Startup Measurements";
                                    } else {
                                        String rootSpanName;
                                        // The root span name is used only if the first span exists
                                        // and has its name-presence bit set.
                                        if (primesTrace_.spans_.size() <= 0 || (((PrimesTraceOuterClass$Span) primesTrace_.spans_.get(0)).bitField0_ & 1) == 0) {
                                            rootSpanName = "UNKNOWN ROOT SPAN";
                                        } else {
                                            rootSpanName = ((PrimesTraceOuterClass$Span) primesTrace_.spans_.get(0)).constantName_;
                                        }
                                        // Trace types 0 and 1 keep the earlier "UNKNOWN" label;
                                        // any value above 3 is labelled PRIMES_TRACE.
                                        int traceType = PrimesTraceOuterClass$PrimesTrace$TraceType.forNumber$ar$edu$5fa5a234_0(primesTrace_.traceType_);
                                        switch (traceType) {
                                            case 0:
                                            case 1:
                                                break;
                                            case 2:
                                                statusName = "TIKTOK_TRACE";
                                                break;
                                            case 3:
                                                statusName = "MINI_TRACE";
                                                break;
                                            default:
                                                statusName = "PRIMES_TRACE";
                                                break;
                                        }
                                        // Formatted with the default locale, unlike the other
                                        // messages; the summary line is followed by blank lines
                                        // and the full trace text.
                                        msg = String.format("Trace Type: %s, Span Count: %s, Backend Trace ID: %s\n\n\n%s", new Object[] { statusName, primesTrace_.spans_.size(), (primesTrace_.bitField0_ & 32) != 0 ? Long.valueOf(primesTrace_.backendTraceId_) : "Not Present", primesTrace_ });
                                        eventName = "Trace: ".concat(String.valueOf(rootSpanName));
                                    }
                                    eventType_ = 10;
                                } else {
                                    // CPU profiling metrics get type 11, with durations converted
                                    // through MetricConverter.msToString and the other values
                                    // printed as is.
                                    if ((bitField0_ & 16384) != 0) {
                                        CpuProfiling$CpuProfilingMetric cpuProfilingMetric_ = metric.cpuProfilingMetric_;
                                        if (cpuProfilingMetric_ == null) {
                                            cpuProfilingMetric_ = CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE;
                                        }
                                        msg = String.format(Locale.US, "Method trace sample - bufferSize: %s,  actual duration: %s, scheduled duration: %s, sampling frequency: %s, samples per epoch: %s", new Object[] { cpuProfilingMetric_.sampleBufferSize_, MetricConverter.msToString((long) cpuProfilingMetric_.sampleDurationActual_), MetricConverter.msToString((long) cpuProfilingMetric_.sampleDurationScheduled_), cpuProfilingMetric_.sampleFrequency_, cpuProfilingMetric_.samplesPerEpoch_ });
                                        eventName = "CPU Profiling";
                                        eventType_ = 11;
                                    } else {
                                        // StrictMode violation metrics get type 12 and the
                                        // violation's toString as the message.
                                        if ((bitField0_ & 262144) != 0) {
                                            GeneratedMessageLite strictModeViolationMetric_;
                                            strictModeViolationMetric_ = metric.strictModeViolation_;
                                            if (strictModeViolationMetric_ == null) {
                                                strictModeViolationMetric_ = SystemHealthProto$StrictModeViolationMetric.DEFAULT_INSTANCE;
                                            }
                                            eventType_ = 12;
                                            eventName = "StrictMode";
                                            msg = strictModeViolationMetric_.toString();
                                        } else {
                                            // Metrics with none of the recognized payloads get
                                            // type 1 and an empty message; the name is whatever
                                            // was read from the metric.
                                            msg = "";
                                            eventType_ = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any branch that leaves the name null, such as a memory code of 0 or 1 on an
                // unnamed metric, has its computed message discarded here and replaced by the full
                // metric text.
                if (eventName == null) {
                    msg = metric.toString();
                    eventName = "Unknown Event";
                }
                // Builds the entry field by field and then checks that every required property is
                // set before constructing it; a missing one leads to the IllegalStateException at
                // the end.
                AutoValue_DatabaseEntry$Builder aBuilder = new AutoValue_DatabaseEntry$Builder();
                aBuilder.setSystemHealthMetric$ar$ds(SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE);
                ClientTracingEvent tracingEvent = ClientTracingEvent.DEFAULT_INSTANCE;
                if (tracingEvent == null) {
                    throw new NullPointerException("Null clientTracingEvent");
                }
                aBuilder.clientTracingEvent = tracingEvent;
                aBuilder.name = eventName;
                aBuilder.eventType$ar$edu = eventType_;
                if (msg == null) {
                    throw new NullPointerException("Null message");
                }
                aBuilder.message = msg;
                // Replaces the default instance set above, so the stored data column holds the
                // serialized incoming metric.
                aBuilder.setSystemHealthMetric$ar$ds(metric);
                // The timestamp is taken when this closure runs, not when send was called.
                long eventTimestamp = new Date().getTime();
                // Marks timeCreatedMs as set; the check below and the error message both read this
                // flag.
                aBuilder.set$0 = 1;
                String str5 = aBuilder.name;
                if (str5 != null && aBuilder.eventType$ar$edu != 0) {
                    String str6 = aBuilder.message;
                    if (str6 != null) {
                        SystemHealthProto$SystemHealthMetric systemHealthMetric = aBuilder.systemHealthMetric;
                        if (systemHealthMetric != null) {
                            ClientTracingEvent clientTracingEvent = aBuilder.clientTracingEvent;
                            if (clientTracingEvent != null) {
                                AutoValue_DatabaseEntry entry = new AutoValue_DatabaseEntry(str5, aBuilder.eventType$ar$edu, str6, systemHealthMetric, clientTracingEvent, eventTimestamp);
                                // Each entry is one row; the type column stores eventType minus
                                // one, so timer entries (type 3) are stored as 2.
                                SQLiteDatabase writableDatabase = helper.databaseOpenHelper.getWritableDatabase();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", entry.getName());
                                contentValues.put("type", Integer.valueOf(entry.getEventType$ar$edu() - 1));
                                contentValues.put("message", entry.getMessage());
                                contentValues.put("data", entry.getSystemHealthMetric().toByteArray());
                                contentValues.put("created_at", Long.valueOf(entry.getTimeCreatedMs()));
                                contentValues.put("clienttracing_data", entry.getClientTracingEvent().toByteArray());
                                long insert = writableDatabase.insert("PRIMES_EVENTS", null, contentValues);
                                // Every 100 inserts, trim the table down to the newest 100 rows once it exceeds 500.
                                if (insert != -1 && !hasCrashed && ((float) insert) % ((float) 100) == 1.0f && DatabaseUtils.queryNumEntries(writableDatabase, "PRIMES_EVENTS") > 500L) {
                                    writableDatabase.delete("PRIMES_EVENTS", "_id NOT IN (SELECT _id FROM PRIMES_EVENTS ORDER BY _id DESC LIMIT ?)", new String[]{Integer.toString(100)});
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when some required property is unset; each missing one is listed by
                // name in the exception message.
                StringBuilder stringBuilder = new StringBuilder();
                if (aBuilder.name == null) {
                    stringBuilder.append(" name");
                }
                if (aBuilder.eventType$ar$edu == 0) {
                    stringBuilder.append(" eventType");
                }
                if (aBuilder.message == null) {
                    stringBuilder.append(" message");
                }
                if (aBuilder.systemHealthMetric == null) {
                    stringBuilder.append(" systemHealthMetric");
                }
                if (aBuilder.clientTracingEvent == null) {
                    stringBuilder.append(" clientTracingEvent");
                }
                if (aBuilder.set$0 == 0) {
                    stringBuilder.append(" timeCreatedMs");
                }
                throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
            });
        }
        // Returned at once, also when logging is disabled.
        return ImmediateFuture.NULL;
    }

    /**
     * Always reports the default priority.
     */
    @Override
    public final MetricTransmitter$Priority getTransmitterPriority() {
        return MetricTransmitter$Priority.DEFAULT;
    }
}
