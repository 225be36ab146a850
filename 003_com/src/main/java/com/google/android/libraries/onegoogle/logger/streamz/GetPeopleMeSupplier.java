/*
 * Creates the profile-cache get-people-me counter, labelled by a result string and the app
 * package. The core wraps this in Suppliers.memoize, so the counter is built on first use and then
 * reused.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class GetPeopleMeSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public GetPeopleMeSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("result", String.class), new Field("app_package", String.class)};
        // The factory comes from the shared core at call time; the core assigns it only after
        // wrapping this supplier.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/profile_cache/get_people_me", fields);
        counter.disableArgChecking();
        return counter;
    }
}
