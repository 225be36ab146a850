/*
 * Starts collecting GASS signals for the app's own package on the given executor as soon as the
 * tracker is constructed, and exposes the result through gassSignalsFuture.
 */
package com.google.android.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.gass.GassClient;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class GassClientTracker {

    /**
     * Completes with the composed signals, or with null when anything in the package lookup or the
     * composition throws.
     */
    public final ListenableFuture gassSignalsFuture;

    public GassClientTracker(final Context context, Executor executor) {
        Callable callable = () -> {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                // The package version code is passed as a decimal string.
                return GassClient.composeGassSignalsIntoAfmaSignalPb(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
            } catch (Throwable e) {
                return null;
            }
        };
        gassSignalsFuture = Futures.submit(callable, executor);
    }
}
