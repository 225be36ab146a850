/*
 * Supplies the counter for inserting an account into both storages: get() fetches it from the
 * ClientStreamz metric factory on each call and returns it as Object, for callers to cast to
 * Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class InsertAccountToBothStoragesCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public InsertAccountToBothStoragesCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two dimensions in this order: a String app_package_name and a Boolean
        // gnp_insertion_equals_chime.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/chime/chime_account_storage_facade/insert_account_to_both_storages_count", new Field[]{new Field("app_package_name", String.class), new Field("gnp_insertion_equals_chime", Boolean.class)});
        // Runs before the return, so every caller gets the counter with this setting applied.
        counter.disableArgChecking();
        return counter;
    }
}
