/*
 * Builds an event metric, rather than a counter, for owner avatar load latency. Its label set
 * matches the avatar count metric: four String labels (implementation, avatar size, result, app
 * package) followed by a load_cached boolean.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LoadOwnerAvatarLatencySupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public LoadOwnerAvatarLatencySupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("implementation", String.class), new Field("avatar_size", String.class), new Field("result", String.class), new Field("app_package", String.class), new Field("load_cached", Boolean.class)};
        // getEventMetric is used here instead of getCounter; argument checking is still disabled
        // before the metric is returned.
        EventMetric eventMetric = this.core.metricFactory.getEventMetric("/client_streamz/og_android/load_owner_avatar_latency", fields);
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
