/*
 * Builds the legacy load-owners counter, with one String label for the app package. It reads the
 * metric factory from the shared core when get() is called, so the core must be fully constructed
 * first.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LegacyLoadOwnersSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public LegacyLoadOwnersSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("app_package", String.class)};
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/legacy/load_owners", fields);
        counter.disableArgChecking();
        return counter;
    }
}
