/*
 * Hands out the counter for registration account-id matching: each get() call looks it up through
 * the ClientStreamz metric factory and returns it as Object, which callers cast to Counter.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class RegistrationAccountIdMatchingSupplier implements Supplier {
    public final ClientStreamz streamz;

    public RegistrationAccountIdMatchingSupplier(ClientStreamz streamz) {
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        // Two String dimensions in this order: app_package_name, then result.
        Counter counter = this.streamz.metricFactory.getCounter("/client_streamz/gnp_android/gnp/registration/registration_account_id_matching", new Field[]{new Field("app_package_name", String.class), new Field("result", String.class)});
        // Set before returning, so every caller gets the counter with this setting in place.
        counter.disableArgChecking();
        return counter;
    }
}
