/*
 * Builds the counter for color-resolve crashes. It is labelled by app package, has_material,
 * is_material3 and is_light_theme booleans, an Integer failing_attribute_index and an
 * is_next_attribute_failing boolean.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class SafetyExpColorResolveCrashSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public SafetyExpColorResolveCrashSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("app_package", String.class), new Field("has_material", Boolean.class), new Field("is_material3", Boolean.class), new Field("is_light_theme", Boolean.class), new Field("failing_attribute_index", Integer.class), new Field("is_next_attribute_failing", Boolean.class)};
        // The metric factory is read from the core when get() is first called through the core's
        // memoized supplier.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/safety_exp_color_resolve_crash", fields);
        counter.disableArgChecking();
        return counter;
    }
}
