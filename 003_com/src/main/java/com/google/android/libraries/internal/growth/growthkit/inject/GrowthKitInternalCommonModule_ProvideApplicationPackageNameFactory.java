/*
 * Dagger factory that supplies the host package name, read from the Hilt-provided application
 * context.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthKitInternalCommonModule_ProvideApplicationPackageNameFactory implements Factory {
    private final Provider contextProvider;

    @Override
    public final Object get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        String packageName = context.getPackageName();
        // This null check keeps the binding non-null. A missing package name fails with
        // NullPointerException at injection time instead of reaching consumers.
        if (packageName == null) {
            throw new NullPointerException();
        }
        return packageName;
    }

    public GrowthKitInternalCommonModule_ProvideApplicationPackageNameFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
