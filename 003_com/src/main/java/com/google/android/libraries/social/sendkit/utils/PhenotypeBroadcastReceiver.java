/*
 * Receives broadcasts and starts an asynchronous flag update through PhenotypeUtil for one
 * package, account and client id. The update runs only when DependencyLocator supplies a phenotype
 * API for the application context and the intent's package-name extra equals the configured
 * package. Every other broadcast is ignored.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;

/**
 * Refreshes the phenotype flags when a phenotype update for the configured package is received.
 */
public final class PhenotypeBroadcastReceiver extends BroadcastReceiver {
    private final String accountName;
    private final String clientId;
    private final String mendelPackageName;

    public PhenotypeBroadcastReceiver(String mendelPackageName, String accountName, String clientId) {
        this.mendelPackageName = mendelPackageName;
        this.accountName = accountName;
        this.clientId = clientId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The API check runs first, so the extra is not read when there is no phenotype API. The
        // package name must match exactly.
        if (DependencyLocator.get().getPhenotypeApi(context.getApplicationContext()) != null && intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME").equals(mendelPackageName)) {
            PhenotypeUtil.updatePhenotypeFlagsAsync(context, mendelPackageName, accountName, clientId);
        }
    }
}
