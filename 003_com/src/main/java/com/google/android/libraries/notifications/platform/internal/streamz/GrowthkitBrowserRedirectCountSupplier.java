/*
 * Returns the browser-redirect counter, looked up through the given ClientStreamz metric factory
 * each time get() runs and typed as Object, so callers must cast it to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GrowthkitBrowserRedirectCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public GrowthkitBrowserRedirectCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Dimensions in this order: a String app_package_name and a Boolean
        // is_chrome_ecct_supported.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/growthkit_browser_redirect_count", new Field[]{new Field("app_package_name", String.class), new Field("is_chrome_ecct_supported", Boolean.class)});
        // Applied inside get(), before the return, so every caller receives the counter already
        // configured.
        counter.disableArgChecking();
        return counter;
    }
}
