/*
 * Supplies the Counter for local_notification_count. get builds it through the held
 * ClientStreamz's metricFactory, calls disableArgChecking and returns it as an untyped Object.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda8 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda8(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // Unlike the other counters, this one declares two String fields: notification_type first
        // and delivery_type second.
        Counter counter = clientStreamz.metricFactory.getCounter("/client_streamz/gnews_android/local_notification_count", new Field("notification_type", String.class), new Field("delivery_type", String.class));
        counter.disableArgChecking();
        return counter;
    }
}
