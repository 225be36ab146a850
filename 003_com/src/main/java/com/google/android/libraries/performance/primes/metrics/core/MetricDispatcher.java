/*
 * Fans each SystemHealthMetric out to a list of transmitters, built from a supplier on the first
 * dispatch and then reused. dispatch walks the list synchronously, so the future it returns is
 * already complete.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/**
 * Hands each metric to every transmitter the app configured, higher priority first. The
 * transmitters are asked for once, on the first metric.
 */
public final class MetricDispatcher {
    private final Supplier<?> transmittersSupplier;
    private volatile List<MetricTransmitter> transmitters;

    /** transmittersSupplier gives one MetricTransmitter or a collection of them. */
    public MetricDispatcher(Supplier<?> transmittersSupplier) {
        this.transmittersSupplier = transmittersSupplier;
    }

    List<MetricTransmitter> transmitters() {
        List<MetricTransmitter> result = transmitters;
        if (result == null) {
            synchronized (this) {
                // Read again under the lock so two threads racing past the first check call the
                // supplier only once; if the supplier throws, the field stays null and the next
                // call tries again.
                result = transmitters;
                if (result == null) {
                    result = new ArrayList<>();
                    // A null supplier, a null result or anything that is neither a transmitter nor
                    // a collection leaves the list empty; non-transmitter elements of a collection
                    // are skipped.
                    Object supplied = transmittersSupplier == null ? null : transmittersSupplier.get();
                    if (supplied instanceof MetricTransmitter) {
                        result.add((MetricTransmitter) supplied);
                    } else if (supplied instanceof Collection) {
                        for (Object o : (Collection<?>) supplied) {
                            if (o instanceof MetricTransmitter) {
                                result.add((MetricTransmitter) o);
                            }
                        }
                    }
                    // Ascending by the priority's natural order; the sort is stable, so
                    // transmitters of equal priority keep their supplied order.
                    Collections.sort(result, (a, b) -> a.getTransmitterPriority().compareTo(b.getTransmitterPriority()));
                    result = Collections.unmodifiableList(result);
                    transmitters = result;
                }
            }
        }
        return result;
    }

    /** Sends metric to every transmitter; the future fails if any send throws. */
    public ListenableFuture<Void> dispatch(SystemHealthProto$SystemHealthMetric metric) {
        RuntimeException failure = null;
        for (MetricTransmitter transmitter : transmitters()) {
            try {
                transmitter.send(metric);
            } catch (RuntimeException e) {
                // A failing transmitter does not stop the rest; with two failures only the first
                // exception reaches the future, and with no transmitters it succeeds at once.
                if (failure == null) {
                    failure = e;
                }
            }
        }
        return failure == null ? Futures.immediateFuture((Void) null) : Futures.immediateFailedFuture(failure);
    }
}
