/*
 * Supplies the username-change-result counter: get() fetches it from the ClientStreamz metric
 * factory on each call and returns it as Object for callers to cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class UsernameChangeResultSupplier implements Supplier {
    public final ClientStreamz streamz;

    public UsernameChangeResultSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Same dimensions as the account-removal-result counter, a String app_package_name and a
        // Boolean is_failure, but registered under a different path.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/gnp/account/username_change_result", new Field[]{new Field("app_package_name", String.class), new Field("is_failure", Boolean.class)});
        // Applied before returning, so callers never see the counter unconfigured.
        counter.disableArgChecking();
        return counter;
    }
}
