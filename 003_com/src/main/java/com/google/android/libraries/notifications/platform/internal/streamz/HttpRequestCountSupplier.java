/*
 * Supplies the HTTP request counter: each get() call fetches it from the ClientStreamz metric
 * factory under a fixed path and returns it as Object, which callers cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class HttpRequestCountSupplier implements Supplier {
    public final ClientStreamz streamz;

    public HttpRequestCountSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Five dimensions in this order: String app_package_name, client_impl and path, then an
        // Integer status_code, then a String purpose.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/http/gnp_http_client/request_count", new Field[]{new Field("app_package_name", String.class), new Field("client_impl", String.class), new Field("path", String.class), new Field("status_code", Integer.class), new Field("purpose", String.class)});
        // Applied before returning, so no caller sees the counter without it.
        counter.disableArgChecking();
        return counter;
    }
}
