/*
 * Provides the storage-comparison counter: get() asks the ClientStreamz metric factory for it
 * under a fixed path on each call, and returns it as Object for the caller to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class ChimegnpStorageComparisonSupplier implements Supplier {
    public final ClientStreamz streamz;

    public ChimegnpStorageComparisonSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Four dimensions in this order: a String app_package_name, then three Boolean flags,
        // accounts_count_equal, accounts_content_equal and migration_performed.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/storage/chimegnp_storage_comparison", new Field[]{new Field("app_package_name", String.class), new Field("accounts_count_equal", Boolean.class), new Field("accounts_content_equal", Boolean.class), new Field("migration_performed", Boolean.class)});
        // Applied before returning, so no caller gets the counter without it.
        counter.disableArgChecking();
        return counter;
    }
}
