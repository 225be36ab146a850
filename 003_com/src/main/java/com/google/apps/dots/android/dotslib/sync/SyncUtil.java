package com.google.apps.dots.android.dotslib.sync;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.service.DotsSyncService;
import com.google.apps.dots.android.dotslib.util.SyncManager;

/**
 * Asks the sync service for syncs. Each request may carry a ResultReceiver, which gets one of the
 * RESULT codes when the sync ends.
 */
public class SyncUtil {
  public static final int RESULT_SUCCESS = 1;
  public static final int RESULT_OFFLINE = 2;
  public static final int RESULT_ERROR = 3;
  public static final int RESULT_CANCELLED = 4;
  public static final int RESULT_FORBIDDEN = 5;
  public static final int RESULT_NO_SPACE = 6;
  public static final int RESULT_AUTH_FAILURE = 7;
  public static final int RESULT_UPGRADE_REQUIRED = 8;
  public static final int RESULT_NETWORK_ERROR = 9;
  public static final int RESULT_STORAGE_ERROR = 10;

  public static final String ACTION_FULL_SYNC = "com.google.apps.dots.android.dotslib.FULL_SYNC";
  public static final String ACTION_LIBRARY_SYNC =
      "com.google.apps.dots.android.dotslib.LIBRARY_SYNC";
  public static final String ACTION_EDITION_SYNC =
      "com.google.apps.dots.android.dotslib.EDITION_SYNC";
  public static final String ACTION_ANALYTICS_SYNC =
      "com.google.apps.dots.android.dotslib.ANALYTICS_SYNC";
  public static final String ACTION_CLEANUP_SYNC =
      "com.google.apps.dots.android.dotslib.CLEANUP_SYNC";
  public static final String ACTION_CANCEL_SYNC =
      "com.google.apps.dots.android.dotslib.CANCEL_SYNC";
  public static final String EXTRA_RECEIVER = "receiver";
  public static final String EXTRA_APP_ID = "appId";
  /** Whether the user waits for the sync (foreground) or not (background). */
  public static final String EXTRA_IMMEDIATE = "immediate";
  /** For a cancel: whether the syncs still waiting are dropped too. */
  public static final String EXTRA_CLEAR_QUEUE = "clearQueue";

  private final Context appContext;
  private final LocalPreferences prefs;

  public SyncUtil(Context appContext, LocalPreferences prefs) {
    this.appContext = appContext;
    this.prefs = prefs;
  }

  private void request(String action, boolean immediate, String appId, ResultReceiver receiver) {
    Intent intent = new Intent(appContext, DotsSyncService.class).setAction(action)
        .putExtra(EXTRA_IMMEDIATE, immediate)
        .putExtra(EXTRA_RECEIVER, receiver);
    if (appId != null) {
      intent.putExtra(EXTRA_APP_ID, appId);
    }
    appContext.startService(intent);
  }

  /** The library, then the content of each downloaded edition, then analytics. */
  public void requestFullSync(boolean immediate, ResultReceiver receiver) {
    SyncManager.PendingSync pending = immediate
        ? SyncManager.PendingSync.FULL_FOREGROUND : SyncManager.PendingSync.FULL_BACKGROUND;
    com.google.apps.dots.android.dotslib.DotsDepend.syncManager().updateGlobalSyncState(
        new SyncManager.GlobalSyncStateUpdate().setPendingSync(pending));
    request(ACTION_FULL_SYNC, immediate, null, receiver);
  }

  /** Only the list of editions in the library. */
  public void requestLibrarySync(ResultReceiver receiver) {
    request(ACTION_LIBRARY_SYNC, true, null, receiver);
  }

  /** One edition's design, posts and attachments. */
  public void requestEditionContentSync(String appId, boolean immediate, ResultReceiver receiver) {
    request(ACTION_EDITION_SYNC, immediate, appId, receiver);
  }

  public void requestAnalyticsSync() {
    request(ACTION_ANALYTICS_SYNC, false, null, null);
  }

  /** Deletes what is kept of editions no longer in the library. */
  public void requestCleanupSync() {
    request(ACTION_CLEANUP_SYNC, false, null, null);
  }

  /** Cancels the running sync (and with clearQueue those waiting), through the service. */
  public void cancelSync(boolean clearQueue, ResultReceiver receiver) {
    appContext.startService(new Intent(appContext, DotsSyncService.class)
        .setAction(ACTION_CANCEL_SYNC)
        .putExtra(EXTRA_CLEAR_QUEUE, clearQueue)
        .putExtra(EXTRA_RECEIVER, receiver));
  }

  /** Cancels the running sync at once, on the calling thread. */
  public void cancelSyncNow(boolean clearQueue) {
    DotsSyncService.cancel(clearQueue);
  }
}
