/*
 * Provides the event-processing latency metric. On each get() call it is requested from the
 * ClientStreamz metric factory as an EventMetric rather than a Counter, and it is returned as
 * Object, so callers cast it to EventMetric.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitEventProcessingLatencySupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitEventProcessingLatencySupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Four dimensions in this order: a String package_name, then the Booleans cache_enabled,
        // optimized_flow and promo_shown.
        EventMetric eventMetric = this.streamz.metricFactory.getEventMetric("/client_streamz/gnp_android/growthkit_event_processing_latency", new Field[]{new Field("package_name", String.class), new Field("cache_enabled", Boolean.class), new Field("optimized_flow", Boolean.class), new Field("promo_shown", Boolean.class)});
        // Applied before the metric is returned, so every caller gets it already configured.
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
