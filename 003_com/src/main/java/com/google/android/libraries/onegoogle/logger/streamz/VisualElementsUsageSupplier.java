/*
 * Supplies the visual elements usage counter, with labels for app package and the booleans
 * ve_enabled and ve_provided. A direct call to get() asks the core's factory for the counter each
 * time it runs.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class VisualElementsUsageSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public VisualElementsUsageSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("app_package", String.class), new Field("ve_enabled", Boolean.class), new Field("ve_provided", Boolean.class)};
        // core.metricFactory must already be assigned when this line runs.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/visual_elements_usage", fields);
        counter.disableArgChecking();
        return counter;
    }
}
