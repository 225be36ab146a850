/*
 * Installs the Play Services security provider at most once per process once an install succeeds,
 * tracking success in a static flag so later calls skip the work. Calls must come from a
 * background thread. When Play Services is missing or needs repair, the failure is logged and the
 * flag stays unset, so the next call tries again.
 */
package com.google.apps.dots.android.modules.store.http.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.atomic.AtomicBoolean;

/** Utility to install the latest security provider. */
public final class ProviderInstallerUtil {
    public static final Logd LOGD = Logd.get(ProviderInstallerUtil.class);
    /**
     * Set only after a successful install; a failed attempt leaves it false so a later call
     * retries.
     */
    private static final AtomicBoolean installed = new AtomicBoolean(false);
    public static final AtomicBoolean installedCronet = new AtomicBoolean(false);

    @SuppressWarnings("ThrowReturnValueIgnored")
    public static void installIfNeeded() {
        // The install runs synchronously inside this call, so main-thread callers are rejected
        // here.
        AsyncUtil.checkNotMainThread();

        if (!installed.get()) {
            try {
                ProviderInstaller.installIfNeeded(NSInject.get(Context.class));
                installed.set(true);
            } catch (GooglePlayServicesRepairableException
            | GooglePlayServicesNotAvailableException e) {
                // Google Play Services is missing or needs repair. Log and proceed.
                LOGD.w("ProviderInstaller failed with exception: %s", e.getMessage());
            }
        }
    }
}
