/*
 * Runs a background full sync for the current account. It checks, in order, that the account
 * matches, that this is not the first launch, that there is a connection, and that the account's
 * image-sync policy allows sync on this connection type. When allowed, it flushes analytics, sends
 * a full-sync intent to the injected SyncerServiceDelegate and blocks up to five minutes on the
 * result. Otherwise it records an IO exception in the SyncResult and logs why background sync was
 * refused.
 */
package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.sync.ImageSyncType;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class SyncAdapterService$SyncAdapter extends AbstractThreadedSyncAdapter {
    public SyncAdapterService$SyncAdapter(Context context) {
        // Uses the application context, and true for autoInitialize.
        super(context.getApplicationContext(), true);
    }

    @Override
    public final void onPerformSync(Account account, Bundle bundle, String authority, ContentProviderClient client, SyncResult result) {
        // A request for any account but the current one returns without touching the SyncResult.
        // Objects.equal also treats two nulls as equal.
        if (!Objects.equal(account, NSInject.get(Preferences.class).global().getCurrentAccount())) {
            SyncAdapterService.LOGD.l("%s: %s", "Ignoring sync request for non-current account", account);
            SyncAdapterService.LOGD.ii("Ignoring sync request for non-current account");
        } else if (NSInject.get(Preferences.class).global().getFirstLaunch()) {
            SyncAdapterService.LOGD.l("%s: %s", "Ignoring sync request for inactive user", account);
            SyncAdapterService.LOGD.ii("Ignoring sync request for inactive user");
        } else {
            NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
            if (connectivityManager.isConnected) {
                // Restricted connections use bgRestricted, others bgUnrestricted. A policyInt of 0
                // falls through to the error path below, the same as having no connection.
                ImageSyncType imageSyncType = connectivityManager.prefs.forCurrentAccount().getImageSyncType();
                // Background sync runs only if the policy for the current connection type allows it.
                if ((connectivityManager.isConnectionRestricted$ar$ds() ? imageSyncType.bgRestricted : imageSyncType.bgUnrestricted).policyInt != 0) {
                    AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
                    SyncAdapterService.LOGD.l("Starting background full sync for %s", account);
                    SyncerIntentBuilder syncerIntentBuilder = new SyncerIntentBuilder(getContext());
                    syncerIntentBuilder.fullSync$ar$ds();
                    syncerIntentBuilder.account = account;
                    Intent intent = syncerIntentBuilder.build();
                    ListenableFuture handleIntent = NSInject.get(SyncerServiceDelegate.class).handleIntent(intent);
                    // This callback only logs, on the main thread; the timed get below is what
                    // keeps the sync open.
                    Futures.addCallback(handleIntent, new SyncAdapterService$SyncAdapter$1(), AsyncUtil.mainThreadExecutor);
                    try {
                        // Blocks this sync thread because returning from onPerformSync ends the
                        // sync. After five minutes the wait stops, but the future itself is not
                        // cancelled.
                        handleIntent.get(5L, TimeUnit.MINUTES);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored so code further up the thread can still
                        // see it.
                        Thread.currentThread().interrupt();
                    } catch (ExecutionException e) {
                        // Only the message of the cause returned by extractCause is logged.
                        SyncAdapterService.LOGD.ll("SyncerService failed: ".concat(String.valueOf(ExceptionUtil.extractCause(e).getMessage())), new Object[0]);
                    } catch (TimeoutException e) {
                        SyncAdapterService.LOGD.ll("SyncerService timed out");
                    }
                    SyncAdapterService.LOGD.l("Finished");
                    // A started sync returns here without marking any error in the SyncResult,
                    // including one that failed or timed out.
                    return;
                }
            }
            // Only refused syncs reach this line. numIoExceptions counts as a soft error for the
            // sync framework.
            result.stats.numIoExceptions++;
            // Connectivity is read again for the reason text, checked in order: not connected,
            // metered, not charging, battery saver, otherwise unknown. For example, a connected,
            // unmetered, charging device whose policyInt is 0 logs "unknown reason".
            NSConnectivityManager currentConnectivityManager = NSInject.get(NSConnectivityManager.class);
            String format = String.format("Ignoring sync request because background disallowed: %s",
                    !currentConnectivityManager.isConnected ? "not connected" : currentConnectivityManager.isMetered ? "metered connection" : !currentConnectivityManager.isCharging ? "not charging" : currentConnectivityManager.isPowerSaveMode ? "battery saver on" : "unknown reason");

            Logd logd = SyncAdapterService.LOGD;
            logd.l("%s: %s", format, account);
            logd.ii(format);
        }
    }
}
