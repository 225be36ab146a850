/*
 * Queues each sync request that arrives as a start intent, as a FutureTask on one static worker
 * thread, so syncs run one at a time in arrival order. Each task builds a tree of SyncNodes for
 * the intent's action, runs it, records edition and global state through SyncManager, and sends a
 * RESULT code to the intent's ResultReceiver. The static queued list and running node share the
 * queued lock, which lets cancel() stop the running sync and drop the waiting ones. It also
 * schedules or removes the repeating alarm that starts a full sync.
 */
package com.google.apps.dots.android.dotslib.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.http.BlastApiException;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.sync.BaseSyncNode;
import com.google.apps.dots.android.dotslib.sync.BlastAttachmentSync;
import com.google.apps.dots.android.dotslib.sync.BlastSyncNode;
import com.google.apps.dots.android.dotslib.sync.OfflineSyncException;
import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.sync.SyncNode;
import com.google.apps.dots.android.dotslib.sync.SyncNodes;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs the syncs that {@link SyncUtil} asks for, one at a time on a worker thread, and tells each
 * request's ResultReceiver how it ended. Also keeps the periodic background sync scheduled.
 */
public class DotsSyncService extends Service {
  private static final Logd LOGD = Logd.get(DotsSyncService.class);
  private static final long PERIODIC_SYNC_INTERVAL_MS = AlarmManager.INTERVAL_HALF_DAY;

  /**
   * A single static thread keeps syncs strictly one after another across every instance of the
   * service in the process.
   */
  private static final ExecutorService worker = Executors.newSingleThreadExecutor();
  /**
   * Holds the futures accepted but not yet begun, since each task removes itself when it starts;
   * the list is also the lock that guards running.
   */
  private static final List<Future<?>> queued = Lists.newArrayList();
  /**
   * The root of the sync in progress, null between syncs, so cancel() can reach it.
   */
  private static SyncNode running;

  /** Periodic syncs run when the user allows them and an account is signed in. */
  public static boolean isPeriodicSyncEnabled(LocalPreferences prefs) {
    return prefs.getSyncEnabled() && prefs.getAccount() != null;
  }

  /** Schedules the periodic background sync, or takes it off when it is not enabled. */
  public static void updatePeriodicSync(Context context, LocalPreferences prefs) {
    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // The same action, component and request code give the same PendingIntent on every call, so a
    // new schedule replaces the last one and cancel() removes it.
    PendingIntent operation = PendingIntent.getService(context, 0,
        new Intent(context, DotsSyncService.class).setAction(SyncUtil.ACTION_FULL_SYNC),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    if (isPeriodicSyncEnabled(prefs)) {
      // ELAPSED_REALTIME doesn't wake the device; the first full sync comes one interval from now.
      alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
          android.os.SystemClock.elapsedRealtime() + PERIODIC_SYNC_INTERVAL_MS,
          PERIODIC_SYNC_INTERVAL_MS, operation);
    } else {
      alarms.cancel(operation);
    }
  }

  /** Cancels the running sync; with clearQueue also the syncs waiting to run. */
  public static void cancel(boolean clearQueue) {
    synchronized (queued) {
      if (running != null) {
        // This only signals the node; runSync reports RESULT_CANCELLED if the root reports itself
        // cancelled once sync() returns.
        running.cancel();
      }
      if (clearQueue) {
        for (Future<?> future : queued) {
          // cancel(false) doesn't interrupt. A task that hasn't begun never runs its body, and its
          // done() sends RESULT_CANCELLED.
          future.cancel(false);
        }
        queued.clear();
      }
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(final Intent intent, int flags, final int startId) {
    if (intent == null || intent.getAction() == null) {
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    final ResultReceiver receiver = intent.getParcelableExtra(SyncUtil.EXTRA_RECEIVER);
    if (SyncUtil.ACTION_CANCEL_SYNC.equals(intent.getAction())) {
      // Handled at once rather than queued behind the sync it cancels, and answered with success
      // as soon as the cancel is signalled.
      cancel(intent.getBooleanExtra(SyncUtil.EXTRA_CLEAR_QUEUE, false));
      send(receiver, SyncUtil.RESULT_SUCCESS);
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    // The task takes this same lock first, so it can't look for itself until it has been both
    // added and submitted.
    synchronized (queued) {
      // The Runnable needs its own future in order to remove it from queued, but that future wraps
      // the Runnable, so this one-slot array is filled after construction.
      final Future<?>[] self = new Future<?>[1];
      FutureTask<Void> task = new FutureTask<Void>(new Runnable() {
        @Override
        public void run() {
          synchronized (queued) {
            // False when a clearing cancel came between the task starting and this check; done()
            // has already reported RESULT_CANCELLED, so the sync must not run and report a second
            // time.
            if (!queued.remove(self[0])) {
              return;
            }
          }
          int result = runSync(intent);
          send(receiver, result);
          // stopSelf(startId) stops the service only if no later start has arrived, so it stays
          // alive while newer requests wait.
          stopSelf(startId);
        }
      }, null) {
        @Override
        protected void done() {
          // done() also runs after normal completion; only a cancelled task reports here, because
          // a completed one already reported from run().
          if (isCancelled()) {
            send(receiver, SyncUtil.RESULT_CANCELLED);
            stopSelf(startId);
          }
        }
      };
      self[0] = task;
      queued.add(self[0]);
      worker.execute(task);
    }
    return START_NOT_STICKY;
  }

  private static void send(ResultReceiver receiver, int result) {
    if (receiver != null) {
      receiver.send(result, null);
    }
  }

  /** Runs the sync the intent asks for, and returns its RESULT code. */
  private int runSync(Intent intent) {
    String action = intent.getAction();
    String appId = intent.getStringExtra(SyncUtil.EXTRA_APP_ID);
    SyncNode root = makeSync(action, appId);
    synchronized (queued) {
      // Published before sync() so that a cancel from another thread reaches this tree.
      running = root;
    }
    SyncManager syncManager = DotsDepend.syncManager();
    // Edition state is touched only when the intent names an app id: syncing at progress 0 now,
    // and after the run not syncing at 1000, with the sync time set on success only.
    if (appId != null) {
      syncManager.updateAppSyncState(new SyncManager.AppSyncStateUpdate(appId)
          .setIsSyncing(true).setProgressPermille(0));
    }
    int result;
    try {
      root.sync();
      // A sync cancelled part way still returns normally, so the root's flag chooses between the
      // two results.
      result = root.isCancelled() ? SyncUtil.RESULT_CANCELLED : SyncUtil.RESULT_SUCCESS;
    } catch (OfflineSyncException e) {
      result = SyncUtil.RESULT_OFFLINE;
    } catch (SyncException e) {
      LOGD.w(e, "Sync %s failed", action);
      result = resultOf(e);
    } catch (RuntimeException e) {
      LOGD.e(e, "Sync %s failed", action);
      result = SyncUtil.RESULT_ERROR;
    } finally {
      synchronized (queued) {
        running = null;
      }
    }
    if (appId != null) {
      SyncManager.AppSyncStateUpdate update =
          new SyncManager.AppSyncStateUpdate(appId).setIsSyncing(false).setProgressPermille(1000);
      if (result == SyncUtil.RESULT_SUCCESS) {
        update.setSynced(System.currentTimeMillis());
      }
      syncManager.updateAppSyncState(update);
    }
    // A full sync clears the pending global sync whatever its result.
    if (SyncUtil.ACTION_FULL_SYNC.equals(action)) {
      syncManager.updateGlobalSyncState(
          new SyncManager.GlobalSyncStateUpdate().setPendingSync(SyncManager.PendingSync.NONE));
    }
    return result;
  }

  /**
   * Only the direct cause is examined. A BlastApiException with code FORBIDDEN gives
   * RESULT_FORBIDDEN. An IOException whose message contains the system's ENOSPC error name gives
   * RESULT_NO_SPACE, any other IOException gives RESULT_NETWORK_ERROR, and everything else gives
   * RESULT_ERROR.
   */
  private static int resultOf(SyncException e) {
    if (e.getCause() instanceof BlastApiException) {
      switch (((BlastApiException) e.getCause()).result.getCode()) {
        case FORBIDDEN:
          return SyncUtil.RESULT_FORBIDDEN;
        case UPGRADE_REQUIRED:
          return SyncUtil.RESULT_UPGRADE_REQUIRED;
        default:
          return SyncUtil.RESULT_ERROR;
      }
    }
    if (e.getCause() instanceof IOException) {
      // A null message becomes "null", which counts as a network error.
      String message = String.valueOf(e.getCause().getMessage());
      return message.contains("ENOSPC") ? SyncUtil.RESULT_NO_SPACE : SyncUtil.RESULT_NETWORK_ERROR;
    }
    return SyncUtil.RESULT_ERROR;
  }

  private SyncNode makeSync(String action, final String appId) {
    final Context context = getApplicationContext();
    // Any action not named here, ACTION_FULL_SYNC included, builds the full sync tree.
    if (SyncUtil.ACTION_LIBRARY_SYNC.equals(action)) {
      return blast(SyncNodes.makeLibraryRequest());
    } else if (SyncUtil.ACTION_EDITION_SYNC.equals(action)) {
      return editionSync(ImmutableList.of(appId));
    } else if (SyncUtil.ACTION_ANALYTICS_SYNC.equals(action)) {
      return new AnalyticsNode();
    } else if (SyncUtil.ACTION_CLEANUP_SYNC.equals(action)) {
      return new CleanupNode();
    }
    // A full sync: the library first, then the editions it says to download.
    return new BaseSyncNode() {
      @Override
      protected SyncNode syncSelf() throws SyncException {
        addChild(blast(SyncNodes.makeLibraryRequest()));
        addChild(10, new BaseSyncNode() {
          @Override
          protected SyncNode syncSelf() throws SyncException {
            // Read when this child syncs, not when the tree is built; an empty list adds no
            // edition sync.
            List<String> appIds = downloadedEditions(context);
            if (!appIds.isEmpty()) {
              addChild(editionSync(appIds));
            }
            return super.syncSelf();
          }
        });
        addChild(new AnalyticsNode());
        return super.syncSelf();
      }
    };
  }

  private SyncNode blast(DotsSync.SyncRequestHeader.ApiRequest request) {
    return new BlastSyncNode(SyncNodes.makeRequestHeader().addApiRequest(request).buildPartial(),
        getApplicationContext());
  }

  /** The editions' designs and posts, then their missing attachments. */
  private SyncNode editionSync(final List<String> appIds) {
    final Context context = getApplicationContext();
    return new BaseSyncNode() {
      @Override
      protected SyncNode syncSelf() throws SyncException {
        // One header carries a request for each app, followed by one attachment sync for those
        // same apps.
        DotsSync.SyncRequestHeader.Builder header = SyncNodes.makeRequestHeader();
        for (String appId : appIds) {
          header.addApiRequest(SyncNodes.makeEditionRequest(appId));
        }
        addChild(new BlastSyncNode(header.buildPartial(), context));
        addChild(appIds.size() * 25, new BlastAttachmentSync(context, appIds, true));
        return super.syncSelf();
      }
    };
  }

  /** The editions whose archive mode keeps their content on the device. */
  private static List<String> downloadedEditions(Context context) {
    List<String> appIds = Lists.newArrayList();
    Cursor cursor = context.getContentResolver().query(DatabaseConstants.Editions.contentUri(),
        new String[] {Columns.APP_ID_COLUMN.name, Columns.ARCHIVE_MODE_COLUMN.name},
        null, null, null);
    if (cursor != null) {
      while (cursor.moveToNext()) {
        // Every mode except DONT_DOWNLOAD counts; a missing cursor gives an empty list.
        if (DatabaseConstants.ArchiveMode.valueOf(cursor.getInt(1))
            != DatabaseConstants.ArchiveMode.DONT_DOWNLOAD) {
          appIds.add(cursor.getString(0));
        }
      }
      cursor.close();
    }
    return appIds;
  }

  /** Sends the analytics events waiting in the provider, and deletes those sent. */
  private class AnalyticsNode extends BaseSyncNode {
    @Override
    protected SyncNode syncSelf() throws SyncException {
      List<DotsShared.AnalyticsEvent> events = Lists.newArrayList();
      List<String> ids = Lists.newArrayList();
      Cursor cursor = getContentResolver().query(DotsContentUris.ANALYTICS_LOG_EVENTS,
          new String[] {Columns.EVENT_ID_COLUMN.name, Columns.PROTO_COLUMN.name},
          null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          try {
            events.add(DotsShared.AnalyticsEvent.parseFrom(cursor.getBlob(1)));
            ids.add(cursor.getString(0));
          } catch (IOException e) {
            LOGD.w("Dropping unreadable analytics event %s", cursor.getString(0));
            // An unreadable row keeps its id so that it is deleted with the sent events instead of
            // being read again on every sync.
            ids.add(cursor.getString(0));
          }
        }
        cursor.close();
      }
      if (!events.isEmpty()) {
        // If sending throws, the deletes below are skipped and the events stay for the next sync.
        // Only ids read above are deleted, so events added in the meantime remain.
        blast(SyncNodes.makeAnalyticsRequest(events)).sync();
      }
      for (String id : ids) {
        getContentResolver().delete(DotsContentUris.ANALYTICS_LOG_EVENTS,
            Columns.EVENT_ID_COLUMN.name + "=?", new String[] {id});
      }
      return super.syncSelf();
    }
  }

  /** Deletes the stores of editions that are no longer in the library. */
  private class CleanupNode extends BaseSyncNode {
    @Override
    protected SyncNode syncSelf() {
      List<String> inLibrary = Lists.newArrayList();
      Cursor cursor = getContentResolver().query(DatabaseConstants.Editions.contentUri(),
          new String[] {Columns.APP_ID_COLUMN.name}, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          inLibrary.add(cursor.getString(0));
        }
        cursor.close();
      }
      File accountDir = new File(DotsDepend.blobStore().storePath(null)).getParentFile();
      String[] stored = accountDir == null ? null : accountDir.list();
      if (stored != null) {
        for (String appId : stored) {
          // Names starting with an underscore are always kept. With no cursor the library list is
          // empty, so every other entry is deleted.
          if (!appId.startsWith("_") && !inLibrary.contains(appId)) {
            DotsDepend.blobStore().deleteApp(appId);
          }
        }
      }
      return null;
    }
  }
}
