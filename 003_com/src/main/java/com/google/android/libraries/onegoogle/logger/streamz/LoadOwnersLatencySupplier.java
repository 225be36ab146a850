/*
 * Supplies the load-owners latency event metric. It uses the same five labels as the load-owners
 * counter: implementation, result, Integer number_of_owners, app package and load_cached.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LoadOwnersLatencySupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public LoadOwnersLatencySupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("implementation", String.class), new Field("result", String.class), new Field("number_of_owners", Integer.class), new Field("app_package", String.class), new Field("load_cached", Boolean.class)};
        // The factory is taken from the core only when get() runs, after the core constructor has
        // set it.
        EventMetric eventMetric = this.core.metricFactory.getEventMetric("/client_streamz/og_android/load_owners_latency", fields);
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
