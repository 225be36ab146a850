/*
 * Supplies the push decompression latency metric. Each get() call requests it as an EventMetric
 * from the ClientStreamz metric factory and returns it as Object for callers to cast back.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class PushDecompressionLatencySupplier implements Supplier {
    public final ClientStreamz streamz;

    public PushDecompressionLatencySupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // The path sits under chime_android, not the gnp_android prefix used by sibling suppliers.
        // The dimensions are a String app_package_name and a Boolean failure.
        EventMetric eventMetric = this.streamz.metricFactory.getEventMetric("/client_streamz/chime_android/push/decompression/latency", new Field[]{new Field("app_package_name", String.class), new Field("failure", Boolean.class)});
        // Applied before the return.
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
