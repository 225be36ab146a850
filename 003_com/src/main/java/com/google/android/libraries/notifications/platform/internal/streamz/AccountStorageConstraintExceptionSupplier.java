/*
 * Hands out the registration counter for account storage constraint exceptions, looked up through
 * the given ClientStreamz metric factory on every get() call and returned untyped, so callers cast
 * it to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class AccountStorageConstraintExceptionSupplier implements Supplier {
    public final ClientStreamz streamz;

    public AccountStorageConstraintExceptionSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Both dimensions are String: app_package_name first, then target_type.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/gnp/registration/account_storage_constraint_exception", new Field[]{new Field("app_package_name", String.class), new Field("target_type", String.class)});
        // Set on the counter before it leaves get(), so every caller gets it configured the same
        // way.
        counter.disableArgChecking();
        return counter;
    }
}
