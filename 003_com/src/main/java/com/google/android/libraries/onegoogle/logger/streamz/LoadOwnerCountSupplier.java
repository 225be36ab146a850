/*
 * Supplies the per-owner load counter, labelled by implementation, result and app package, all
 * Strings. Unlike the load-owners metrics, it has no owner count or cached flag among its labels.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LoadOwnerCountSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public LoadOwnerCountSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("implementation", String.class), new Field("result", String.class), new Field("app_package", String.class)};
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/load_owner_count", fields);
        counter.disableArgChecking();
        return counter;
    }
}
