/*
 * Creates the load-owners counter, with five labels: implementation and result as Strings, an
 * Integer number_of_owners, the app package and a load_cached boolean.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LoadOwnersCountSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public LoadOwnersCountSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        // Labels and their order match the load-owners latency event metric.
        Field[] fields = new Field[]{new Field("implementation", String.class), new Field("result", String.class), new Field("number_of_owners", Integer.class), new Field("app_package", String.class), new Field("load_cached", Boolean.class)};
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/load_owners_count", fields);
        counter.disableArgChecking();
        return counter;
    }
}
