/*
 * Supplies the lazy provider counter, with the app package as its single String label. Each direct
 * call to get() asks the core's metric factory again and turns off argument checking before
 * returning the counter.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LazyProviderCountSupplier implements Supplier {
    public final OneGoogleStreamzCore core;

    public LazyProviderCountSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = {new Field("app_package", String.class)};
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/lazy_provider_count", fields);
        counter.disableArgChecking();
        return counter;
    }
}
