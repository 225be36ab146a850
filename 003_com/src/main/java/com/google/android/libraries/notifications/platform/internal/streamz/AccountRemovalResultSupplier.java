/*
 * Supplies the account-removal-result counter: each get() call fetches it from the metric factory
 * of the ClientStreamz passed in, and returns it as a plain Object that callers cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class AccountRemovalResultSupplier implements Supplier {
    public final ClientStreamz streamz;

    public AccountRemovalResultSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two dimensions in this order: a String app_package_name and a Boolean is_failure.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/gnp/account/account_removal_result", new Field[]{new Field("app_package_name", String.class), new Field("is_failure", Boolean.class)});
        // Called before the return, so callers only ever receive the counter with this setting
        // already applied.
        counter.disableArgChecking();
        return counter;
    }
}
