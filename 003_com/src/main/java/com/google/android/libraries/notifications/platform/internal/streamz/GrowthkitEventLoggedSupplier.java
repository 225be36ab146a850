/*
 * Supplies the logged-event counter: each get() call fetches it from the ClientStreamz metric
 * factory and returns it as Object for callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitEventLoggedSupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitEventLoggedSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // The first key is package_name rather than the app_package_name used by several sibling
        // suppliers, followed by String account_type and String event_code.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/growthkit_event_logged", new Field[]{new Field("package_name", String.class), new Field("account_type", String.class), new Field("event_code", String.class)});
        // Set before returning, so callers never see the counter without it.
        counter.disableArgChecking();
        return counter;
    }
}
