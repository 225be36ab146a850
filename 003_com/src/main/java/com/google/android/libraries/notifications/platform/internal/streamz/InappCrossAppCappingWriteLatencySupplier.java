/*
 * Provides the cross-app capping write-latency metric, requested as an EventMetric from the
 * ClientStreamz metric factory on every get() call and returned as Object for callers to cast
 * back.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class InappCrossAppCappingWriteLatencySupplier implements Supplier {
    public final ClientStreamz streamz;

    public InappCrossAppCappingWriteLatencySupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Same pair of dimensions as the read-latency supplier: a String package_name, then a
        // Boolean did_fail.
        EventMetric eventMetric = this.streamz.metricFactory.getEventMetric("/client_streamz/gnp_android/inapp_cross_app_capping_write_latency", new Field[]{new Field("package_name", String.class), new Field("did_fail", Boolean.class)});
        // Applied before returning, so callers only receive the configured metric.
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
