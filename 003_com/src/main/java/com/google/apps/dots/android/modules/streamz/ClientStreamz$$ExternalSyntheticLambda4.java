/*
 * Supplies the Counter for chime_notification_click_intent_count. get builds it through the held
 * ClientStreamz's metricFactory, calls disableArgChecking on it and returns it as a plain Object
 * for the caller to cast.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda4 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda4(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // The single field, intents, is typed Integer, unlike the String fields of the other
        // counters here.
        Counter counter = clientStreamz.metricFactory.getCounter("/client_streamz/gnews_android/chime_notification_click_intent_count", new Field("intents", Integer.class));
        counter.disableArgChecking();
        return counter;
    }
}
