/*
 * Supplies the push decryption request counter, fetched from the ClientStreamz metric factory on
 * every get() call and returned untyped for callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class PushDecryptionRequestCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public PushDecryptionRequestCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Four dimensions in this order: a String app_package_name, then the Booleans failure,
        // has_placeholder and fetched_threads. This is one more flag than the decryption-latency
        // metric carries.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/push/decryption/request_count", new Field[]{new Field("app_package_name", String.class), new Field("failure", Boolean.class), new Field("has_placeholder", Boolean.class), new Field("fetched_threads", Boolean.class)});
        // Applied before the counter is returned.
        counter.disableArgChecking();
        return counter;
    }
}
