/*
 * Supplies the EventMetric for request_had_location_header. get fetches it through the held
 * ClientStreamz's metricFactory, calls disableArgChecking and returns it typed as Object.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.EventMetric;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda9 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda9(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // Uses getEventMetric rather than getCounter, so callers must cast the result to
        // EventMetric, not Counter; its one field, experiment_arm, is a String.
        EventMetric eventMetric = clientStreamz.metricFactory.getEventMetric("/client_streamz/gnews_android/request_had_location_header", new Field("experiment_arm", String.class));
        eventMetric.disableArgChecking();
        return eventMetric;
    }
}
