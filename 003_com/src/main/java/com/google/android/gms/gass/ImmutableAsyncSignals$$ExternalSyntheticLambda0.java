/*
 * Callable that reads the host app's own package name and versionCode from the package manager. It
 * passes both to GassClient, with the version as a decimal string, and blocks there for up to five
 * seconds.
 */
package com.google.android.gms.gass;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class ImmutableAsyncSignals$$ExternalSyntheticLambda0 implements Callable {
    public final ImmutableAsyncSignals signals;

   public ImmutableAsyncSignals$$ExternalSyntheticLambda0(ImmutableAsyncSignals signals) {
        this.signals = signals;
    }

   @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        ImmutableAsyncSignals signals = this.signals;
       Context context = signals.context;
        // Flags of 0 request only basic package info. NameNotFoundException propagates to whatever
        // runs this Callable.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return GassClient.composeGassSignalsIntoAfmaSignalPb(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    }
}
