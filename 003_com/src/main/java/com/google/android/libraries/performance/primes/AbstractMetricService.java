package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.ScheduledExecutorService;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.nano.SystemHealthMetric;

/**
 * The older API's base of a metric service: records its nano metrics through the app's
 * transmitter (converted to the lite message through their bytes), on the calling thread or on
 * the Primes executor, until it is shut down.
 */
abstract class AbstractMetricService {
    private final MetricTransmitter metricTransmitter;
    final Application application;
    private final Supplier<ScheduledExecutorService> executorSupplier;
    private final MetricRecorder.RunIn runIn;
    private volatile boolean shutdown;

    AbstractMetricService(MetricTransmitter metricTransmitter, Application application, Supplier<ScheduledExecutorService> executorSupplier, MetricRecorder.RunIn runIn) {
        this.metricTransmitter = metricTransmitter;
        this.application = application;
        this.executorSupplier = executorSupplier;
        this.runIn = runIn;
    }

    /** Stops the service: later metrics are dropped. */
    final void shutdown() {
        this.shutdown = true;
        shutdownService();
    }

    abstract void shutdownService();

    final void recordSystemHealthMetric(SystemHealthMetric metric) {
        if (this.shutdown) {
            return;
        }
        Runnable send = () -> {
            try {
                this.metricTransmitter.send(GeneratedMessageLite.parseFrom(SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE, MessageNano.toByteArray(metric)));
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
        };
        if (this.runIn == MetricRecorder.RunIn.SAME_THREAD) {
            send.run();
        } else {
            this.executorSupplier.get().execute(send);
        }
    }
}
