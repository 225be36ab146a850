/*
 * Provides the tray-instructions processing counter. Each get() call requests it from the
 * ClientStreamz metric factory under a fixed path, and the counter is returned as Object for
 * callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class TrayInstructionsProcessingCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public TrayInstructionsProcessingCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Five dimensions in this order: a String app_package_name, then four Integer dimensions,
        // requested_tray_limit, above_tray_limit_count, requested_slot_limit and
        // above_slot_limit_count. Each distinct combination of numbers forms its own dimension
        // value.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/tray_management/tray_instructions_processing_count", new Field[]{new Field("app_package_name", String.class), new Field("requested_tray_limit", Integer.class), new Field("above_tray_limit_count", Integer.class), new Field("requested_slot_limit", Integer.class), new Field("above_slot_limit_count", Integer.class)});
        // Applied before returning, so callers get it already configured.
        counter.disableArgChecking();
        return counter;
    }
}
