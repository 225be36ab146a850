/*
 * Dagger factory that supplies the app's own version name as a Guava Optional, read through
 * PackageManager from the provided application context.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.notifications.platform.common.GnpLog;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthKitInternalCommonModule_ProvideAppVersionNameFactory implements Factory {
    private final Provider contextProvider;

    @Override
    public final Object get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        try {
            // fromNullable is used because versionName in the package info can be null. A null
            // name gives an absent result, and so does a failed lookup below.
            return Optional.fromNullable(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            GnpLog.w("GrowthKitInternalCommonModule", e, "Did not find own package, this should be impossible.");
            return Absent.INSTANCE;
        }
    }

    /**
     * contextProvider must be the Hilt application-context factory, because get casts it to that
     * type.
     */
    public GrowthKitInternalCommonModule_ProvideAppVersionNameFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
