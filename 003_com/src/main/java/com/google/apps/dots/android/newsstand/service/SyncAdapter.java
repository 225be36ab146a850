/*
 * Runs a system-triggered sync by starting a full sync through the syncer service delegate and
 * waiting for its result. A request is ignored unless the account equals the current account and
 * the first-launch flag is off. The sync starts only when the device is connected and the sync
 * policy allows something; otherwise one IO error is recorded and a reason is logged. The sync
 * thread waits up to five minutes and adds the result bundle's numFailures to the IO error count.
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
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class SyncAdapter extends AbstractThreadedSyncAdapter {
  public SyncAdapter(Context context) {
    // Passing true asks the framework to initialize the authority automatically. Passing the
    // application context keeps this adapter from holding on to the creating component.
    super(context.getApplicationContext(), true);
  }

  @Override
  public void onPerformSync(Account account, Bundle extras, String authority,
      ContentProviderClient provider, final SyncResult syncResult) {

    // Objects.equal treats two nulls as equal, so a null account gets through when no current
    // account is set.
    if (!Objects.equal(account, NSDepend.prefs().global().getCurrentAccount())) {
      SyncAdapterService.LOGD.l("%s: %s", "Ignoring sync request for non-current account", account);
      SyncAdapterService.LOGD.ii("Ignoring sync request for non-current account");
      return;
    }
    // While the first-launch flag is still set, the user counts as inactive and nothing is synced.
    // No IO error is recorded in that case.
    if (NSDepend.prefs().global().getFirstLaunch()) {
      SyncAdapterService.LOGD.l("%s: %s", "Ignoring sync request for inactive user", account);
      SyncAdapterService.LOGD.ii("Ignoring sync request for inactive user");
      return;
    }
    NSConnectivityManager manager = NSDepend.connectivityManager();
    // Sync needs both a live connection and a policy that allows some kind of sync.
    if (manager.isConnected && manager.getApplicableSyncPolicy$ar$ds(false).allowsAnything()) {
      AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
      SyncAdapterService.LOGD.l("Starting background full sync for %s", account);
      SyncerIntentBuilder builder = new SyncerIntentBuilder(getContext());
      builder.fullSync$ar$ds();
      builder.account = account;
      Intent intent = builder.build();
      ListenableFuture<Bundle> bundleFuture = NSDepend.syncerServiceDelegate().handleIntent(intent);
      // The callback runs on the main thread and only logs. Failures reported in the result bundle
      // are counted as IO errors on this sync thread once the result arrives.
      Futures.addCallback(bundleFuture, new FutureCallback<Bundle>() {
        @Override
        public void onSuccess(Bundle bundle) {
          SyncAdapterService.LOGD.l("background sync succeeded");
          SyncAdapterService.LOGD.l("result %s", bundle);
        }

        @Override
        public void onFailure(Throwable t) {
          SyncAdapterService.LOGD.ll("background sync failed with: %s", t.getMessage());
        }
      }, AsyncUtil.mainThreadExecutor);
      try {
        // Blocking keeps onPerformSync running until the sync ends. For example, a bundle with
        // numFailures 3 adds 3 to numIoExceptions, and a bundle without the key adds 0.
        Bundle bundle = bundleFuture.get(5, TimeUnit.MINUTES);
        if (bundle != null) {
          int numFailures = bundle.getInt("numFailures", 0);
          syncResult.stats.numIoExceptions += numFailures;
        }
      } catch (InterruptedException e) {
        // Restores the interrupt flag instead of swallowing it. No IO error is counted in this
        // case.
        Thread.currentThread().interrupt();
      } catch (ExecutionException e) {
        SyncAdapterService.LOGD.ll("SyncerService failed: "
            + ExceptionUtil.extractCause(e).getMessage());
      } catch (TimeoutException e) {
        // A timeout adds no IO error, and the future is not cancelled, so the syncer may keep
        // running after this method returns.
        SyncAdapterService.LOGD.ll("SyncerService timed out");
      }
      SyncAdapterService.LOGD.l("Finished");
    } else {
      // A nonzero IO exception count marks the result as a soft error to the sync framework.
      syncResult.stats.numIoExceptions++;
      NSConnectivityManager connectivityManager = NSDepend.connectivityManager();
      String whyDisallowed;
      // Reasons are checked in order and only the first match is logged. For example, a connection
      // that is both metered and not charging is reported as a metered connection. "unknown
      // reason" covers a policy refusal that none of these flags explains.
      if (!connectivityManager.isConnected) {
        whyDisallowed = "not connected";
      } else if (connectivityManager.isMetered) {
        whyDisallowed = "metered connection";
      } else if (!connectivityManager.isCharging) {
        whyDisallowed = "not charging";
      } else if (connectivityManager.isPowerSaveMode) {
        whyDisallowed = "battery saver on";
      } else {
        whyDisallowed = "unknown reason";
      }
      String errorMsg =
          String.format("Ignoring sync request because background disallowed: %s", whyDisallowed);
      SyncAdapterService.LOGD.l("%s: %s", errorMsg, account);
      SyncAdapterService.LOGD.ii(errorMsg);
    }
  }
}
