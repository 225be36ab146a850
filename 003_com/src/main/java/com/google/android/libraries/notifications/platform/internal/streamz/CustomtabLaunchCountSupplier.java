/*
 * Supplies the custom-tab launch counter, fetched from the ClientStreamz metric factory on each
 * get() call and returned as Object, which callers cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class CustomtabLaunchCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public CustomtabLaunchCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two String dimensions in this order: app_package_name, then url_type.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/customtabs/customtab_launch_count", new Field[]{new Field("app_package_name", String.class), new Field("url_type", String.class)});
        // Runs before the counter is returned, so callers always receive it with this setting in
        // place.
        counter.disableArgChecking();
        return counter;
    }
}
