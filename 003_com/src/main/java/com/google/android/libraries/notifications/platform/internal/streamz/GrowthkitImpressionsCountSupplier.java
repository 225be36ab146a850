/*
 * Returns the impressions counter, fetched through the given ClientStreamz metric factory each
 * time get() is called and typed as Object, for callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitImpressionsCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitImpressionsCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two String dimensions in this order: package_name, then user_action.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/growthkit_impressions_count", new Field[]{new Field("package_name", String.class), new Field("user_action", String.class)});
        // Set before the counter leaves get(), so no caller gets it without this setting.
        counter.disableArgChecking();
        return counter;
    }
}
