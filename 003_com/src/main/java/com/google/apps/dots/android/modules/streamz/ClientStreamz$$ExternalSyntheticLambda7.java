/*
 * Supplies the Counter for browser_launch_count. get builds it through the held ClientStreamz's
 * metricFactory, calls disableArgChecking and returns it as an Object for the caller to cast.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda7 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda7(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // Same field name and type as cct_launch_count (browser, String), but registered under a
        // different metric name.
        Counter counter = clientStreamz.metricFactory.getCounter("/client_streamz/gnews_android/browser_launch_count", new Field("browser", String.class));
        counter.disableArgChecking();
        return counter;
    }
}
