package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.TimeUnit;

public class SyncAdapterService extends Service {

  public static final Logd LOGD = Logd.get(SyncAdapterService.class);

  private SyncAdapterService$SyncAdapter syncAdapter;

  /**
   * The adapter is created on the first bind and then reused, so every later bind gets the same
   * binder.
   */
  @Override
  public final IBinder onBind(Intent intent) {
    if (syncAdapter == null) {
      syncAdapter = new SyncAdapterService$SyncAdapter(this);
    }
    return syncAdapter.getSyncAdapterBinder();
  }

  /** The app's content authority, which the sync adapter syncs under. */
  public static String syncAuthority() {
    return NSInject.get(DatabaseConstants.class).syncerServiceUris.contentUris.contentAuthority;
  }

  /**
   * Schedules the account's periodic sync through this adapter every syncFrequencyMillis (the
   * client config's sync frequency, in milliseconds; the sync framework counts seconds); a period
   * of 0 or less takes it off.
   */
  public static void updatePeriodicSync(Account account, long syncFrequencyMillis) {
    String authority = syncAuthority();
    long seconds = TimeUnit.MILLISECONDS.toSeconds(syncFrequencyMillis);
    if (seconds > 0) {
      ContentResolver.setSyncAutomatically(account, authority, true);
      ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, seconds);
    } else {
      ContentResolver.removePeriodicSync(account, authority, Bundle.EMPTY);
    }
  }

  /**
   * Turns syncing on for the account: syncable through this adapter and synced automatically (the
   * client config then sets the period, updatePeriodicSync). Not on the main thread.
   */
  public static void enablePeriodicSync(Account account) {
    AsyncUtil.checkNotMainThread();
    String authority = syncAuthority();
    ContentResolver.setIsSyncable(account, authority, 1);
    ContentResolver.setSyncAutomatically(account, authority, true);
  }

  /** Turns the device's global (master) sync switch on, which every account's sync needs. */
  public static void enableGlobalSync() {
    ContentResolver.setMasterSyncAutomatically(true);
  }

  /** Whether the account has a periodic sync scheduled through this adapter. */
  public static boolean isPeriodicSyncEnabled(Account account) {
    return !ContentResolver.getPeriodicSyncs(account, syncAuthority()).isEmpty();
  }

  /** Asks the sync framework for one sync of the account through this adapter now. */
  public static void requestOneTimeSync(Account account) {
    Bundle extras = new Bundle();
    extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
    extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
    ContentResolver.requestSync(account, syncAuthority(), extras);
  }
}
