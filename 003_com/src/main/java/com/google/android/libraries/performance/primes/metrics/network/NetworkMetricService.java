package com.google.android.libraries.performance.primes.metrics.network;

import com.google.common.util.concurrent.ListenableFuture;

/** Network metrics: one request at a time, batched before sending. */
public abstract class NetworkMetricService {
    public abstract ListenableFuture<Void> recordEvent(NetworkEvent event);
}
