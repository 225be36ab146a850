/*
 * Returns the counter for updating an account on both storages, looked up through the
 * ClientStreamz metric factory each time get() runs and returned untyped, so callers cast it to
 * Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class UpdateAccountOnBothStoragesCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public UpdateAccountOnBothStoragesCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two dimensions in this order: a String app_package_name and a Boolean
        // gnp_update_equals_chime.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/chime/chime_account_storage_facade/update_account_on_both_storages_count", new Field[]{new Field("app_package_name", String.class), new Field("gnp_update_equals_chime", Boolean.class)});
        // Runs before the return, so every caller receives the counter with this setting applied.
        counter.disableArgChecking();
        return counter;
    }
}
