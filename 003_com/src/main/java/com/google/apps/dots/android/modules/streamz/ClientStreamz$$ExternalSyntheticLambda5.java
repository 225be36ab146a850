/*
 * Supplies the Counter for cct_launch_count. get builds it through the held ClientStreamz's
 * metricFactory, calls disableArgChecking on it and returns it as an untyped Object.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda5 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda5(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // The one dimension, browser, is a String; browser_launch_count declares a field of the
        // same name and type.
        Counter counter = clientStreamz.metricFactory.getCounter("/client_streamz/gnews_android/cct_launch_count", new Field("browser", String.class));
        counter.disableArgChecking();
        return counter;
    }
}
