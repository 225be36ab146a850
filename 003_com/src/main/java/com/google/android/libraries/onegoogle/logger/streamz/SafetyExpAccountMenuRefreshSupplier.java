/*
 * Supplies the account-menu-refresh Counter, fetched from the core's metric factory under its
 * metric path with a single app_package string field.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

/** Supplies the counter of account menu refreshes. */
public final class SafetyExpAccountMenuRefreshSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public SafetyExpAccountMenuRefreshSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("app_package", String.class)};
        // Nothing is cached in this class: every get() builds a new field array and calls the
        // factory again.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/safety_exp_account_menu_refresh", fields);
        counter.disableArgChecking();
        return counter;
    }
}
