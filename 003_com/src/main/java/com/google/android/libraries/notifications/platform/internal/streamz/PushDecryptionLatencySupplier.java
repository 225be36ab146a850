/*
 * Provides the push decryption latency metric: get() asks the ClientStreamz metric factory for it
 * as an EventMetric on each call and returns it as Object, so callers cast it back.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class PushDecryptionLatencySupplier implements Supplier {
    public final ClientStreamz streamz;

    public PushDecryptionLatencySupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Three dimensions in this order: a String app_package_name, then the Booleans failure and
        // fetched_threads.
        EventMetric eventMetric = this.streamz.metricFactory.getEventMetric("/client_streamz/gnp_android/push/decryption/latency", new Field[]{new Field("app_package_name", String.class), new Field("failure", Boolean.class), new Field("fetched_threads", Boolean.class)});
        // Runs before returning, so every caller receives the metric already configured.
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
