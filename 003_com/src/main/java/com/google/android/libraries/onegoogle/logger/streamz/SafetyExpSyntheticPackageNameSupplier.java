/*
 * Supplies the synthetic-package-name Counter from the core's metric factory, under its metric
 * path with one app_package string field, in the same shape as the account-menu-refresh supplier.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

/** Supplies the counter of synthetic package names met. */
public final class SafetyExpSyntheticPackageNameSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public SafetyExpSyntheticPackageNameSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("app_package", String.class)};
        // Nothing is cached here: every get() makes a new field array and asks the factory again.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/safety_exp_synthetic_package_name", fields);
        counter.disableArgChecking();
        return counter;
    }
}
