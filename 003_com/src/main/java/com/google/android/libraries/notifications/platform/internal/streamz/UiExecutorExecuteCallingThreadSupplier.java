/*
 * Supplies the counter that records which thread a UI executor execute call came from. It is
 * fetched from the ClientStreamz metric factory on every get() call and returned as Object for
 * callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class UiExecutorExecuteCallingThreadSupplier implements Supplier {
    public final ClientStreamz streamz;

    public UiExecutorExecuteCallingThreadSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two dimensions in this order: a String app_package_name and a Boolean is_ui_thread.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/ui_executor_execute_calling_thread", new Field[]{new Field("app_package_name", String.class), new Field("is_ui_thread", Boolean.class)});
        // Set before the counter leaves get().
        counter.disableArgChecking();
        return counter;
    }
}
