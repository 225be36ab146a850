/*
 * Returns the counter for promotions that passed the capping filter, looked up through the
 * ClientStreamz metric factory each time get() runs and typed as Object, so callers cast it to
 * Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class PromotionPassedCappingFilterCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public PromotionPassedCappingFilterCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Only one dimension, a String package_name.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/promotion_passed_capping_filter_count", new Field[]{new Field("package_name", String.class)});
        // Set before the counter is returned, so callers never get it unconfigured.
        counter.disableArgChecking();
        return counter;
    }
}
