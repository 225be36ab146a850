/*
 * Fills a CrashMetric proto, setting each field's has-bit beside the value: 1 for hasCrashed,
 * which is always set, 8 for the thread name and 64 for the exception's runtime class name, each
 * of the last two skipped when its input is null.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.protobuf.GeneratedMessageLite$Builder;

import logs.proto.wireless.performance.mobile.SystemHealthProto$CrashMetric;

/** Makes the CrashMetric of an uncaught exception: that the app crashed, on which thread, and the exception's class. */
public final class CrashMetricFactory {
    public SystemHealthProto$CrashMetric create(Thread thread, Throwable throwable) {
        GeneratedMessageLite$Builder builder = SystemHealthProto$CrashMetric.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SystemHealthProto$CrashMetric crash = (SystemHealthProto$CrashMetric) builder.instance;
        crash.bitField0_ |= 1;
        crash.hasCrashed_ = true;
        if (thread != null) {
            crash.bitField0_ |= 8;
            crash.threadName_ = thread.getName();
        }
        if (throwable != null) {
            crash.bitField0_ |= 64;
            crash.crashClassName_ = throwable.getClass().getName();
        }
        // Example: thread "main" throwing a NullPointerException gives bitField0_ 73 (1|8|64) and
        // class name java.lang.NullPointerException.
        return (SystemHealthProto$CrashMetric) builder.build();
    }
}
