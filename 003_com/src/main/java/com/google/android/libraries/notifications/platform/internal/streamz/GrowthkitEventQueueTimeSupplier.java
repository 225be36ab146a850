/*
 * Supplies the event queue-time metric, requested from the ClientStreamz metric factory as an
 * EventMetric on every get() call and returned as Object, which callers cast back to EventMetric.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitEventQueueTimeSupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitEventQueueTimeSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // The dimension list matches the processing-latency supplier's: a String package_name,
        // then the Booleans cache_enabled, optimized_flow and promo_shown.
        EventMetric eventMetric = this.streamz.metricFactory.getEventMetric("/client_streamz/gnp_android/growthkit_event_queue_time", new Field[]{new Field("package_name", String.class), new Field("cache_enabled", Boolean.class), new Field("optimized_flow", Boolean.class), new Field("promo_shown", Boolean.class)});
        // Runs before the return, so callers receive the metric already configured.
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
