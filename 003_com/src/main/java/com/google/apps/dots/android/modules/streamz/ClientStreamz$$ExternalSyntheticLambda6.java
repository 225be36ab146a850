/*
 * Supplies the Counter for webview_launch_count. get builds it through the held ClientStreamz's
 * metricFactory, calls disableArgChecking and returns it as an Object that callers cast to
 * Counter.
 */
package com.google.apps.dots.android.modules.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final /* synthetic */ class ClientStreamz$$ExternalSyntheticLambda6 implements Supplier {
    public final /* synthetic */ ClientStreamz f$0;

    public /* synthetic */ ClientStreamz$$ExternalSyntheticLambda6(ClientStreamz clientStreamz) {
        this.f$0 = clientStreamz;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClientStreamz clientStreamz = this.f$0;
        // The only field, cct_fallback, is typed Boolean, the one Boolean dimension among these
        // suppliers.
        Counter counter = clientStreamz.metricFactory.getCounter("/client_streamz/gnews_android/webview_launch_count", new Field("cct_fallback", Boolean.class));
        counter.disableArgChecking();
        return counter;
    }
}
