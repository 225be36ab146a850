/*
 * Supplies the Counter for the chime_notification_outcome_count metric. get asks the held
 * ClientStreamz's metricFactory for it, calls disableArgChecking on it and returns it typed as
 * Object, so callers must cast it back to Counter.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda3(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // Declares one field, outcome, typed String, as the counter's only dimension.
        Counter counter = clientStreamz.metricFactory.getCounter("/client_streamz/gnews_android/chime_notification_outcome_count", new Field("outcome", String.class));
        counter.disableArgChecking();
        return counter;
    }
}
