package com.google.android.libraries.performance.primes.transmitter;

import com.google.common.util.concurrent.ListenableFuture;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Where recorded metrics go (a back end, a local database, a test). */
public interface MetricTransmitter {
    ListenableFuture send(SystemHealthProto$SystemHealthMetric metric);

    default MetricTransmitter$Priority getTransmitterPriority() {
        return MetricTransmitter$Priority.DEFAULT;
    }
}
