/*
 * Supplies the network-library counter: get() asks the ClientStreamz metric factory for it on each
 * call and returns it as Object, so callers cast it to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitNetworkLibraryCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitNetworkLibraryCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Five String dimensions in this order: package_name, network_library, status,
        // account_type and fetch_reason. Recorded values are expected to follow the same order.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/growthkit_network_library_count", new Field[]{new Field("package_name", String.class), new Field("network_library", String.class), new Field("status", String.class), new Field("account_type", String.class), new Field("fetch_reason", String.class)});
        // Applied before returning, so every caller receives the counter with this setting.
        counter.disableArgChecking();
        return counter;
    }
}
