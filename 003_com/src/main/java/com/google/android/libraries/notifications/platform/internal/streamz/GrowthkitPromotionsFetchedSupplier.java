/*
 * Hands out the promotions-fetched counter, looked up through the ClientStreamz metric factory on
 * every get() call and returned untyped for callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitPromotionsFetchedSupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitPromotionsFetchedSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two String dimensions in this order: package_name, then account_type.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/growthkit_promotions_fetched", new Field[]{new Field("package_name", String.class), new Field("account_type", String.class)});
        // Runs before the return, so the counter reaches callers already configured.
        counter.disableArgChecking();
        return counter;
    }
}
