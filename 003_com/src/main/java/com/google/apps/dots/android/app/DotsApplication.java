/*
 * Sets up process-wide state at startup and cancels a full background sync once the app has had no
 * visible activity for a while. onCreate skips all setup in a process whose name ends in
 * ":feedback". Otherwise it creates the main-thread handler, sets up async tasks and dependencies,
 * may install a crash handler, starts the sync service, fills caches and registers for C2DM when
 * no id is stored. Activities report visibility through setVisible: the count falling to zero
 * posts a delayed cancel, and the first activity becoming visible removes it and restores a sync
 * the cancel stopped. Memory callbacks clear caches and pools.
 */
package com.google.apps.dots.android.app;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.webkit.WebView;

import com.google.android.c2dm.C2DMessaging;
import com.google.apps.dots.android.app.async.DotsAsyncTask;
import com.google.apps.dots.android.app.content.DatabaseTableCacheBase;
import com.google.apps.dots.android.app.preference.LocalPreferences;
import com.google.apps.dots.android.app.service.DotsSyncService;
import com.google.apps.dots.android.app.sync.SyncUtil;
import com.google.apps.dots.android.app.util.AndroidUtil;
import com.google.apps.dots.android.app.util.BytePool;
import com.google.apps.dots.android.app.util.FastHandler;
import com.google.apps.dots.android.app.util.Logd;
import com.google.apps.dots.android.app.util.SyncManager;
import com.google.apps.dots.android.app.widget.AttachmentViewCacheManager;
import com.google.apps.dots.android.app.widget.magazines.CachingBitmapPool;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Custom Application class used to load up and maintain the state of globally-used components.
 *
 */
public class DotsApplication extends Application {

  private static final Logd LOGD = Logd.get(DotsApplication.class);

  /** Inactive delay before cancelling an already-scheduled background sync. */
  private static final long CANCEL_SYNC_IF_INACTIVE_DELAY_MS = 20 * 1000;

  /**
   * Stays null in the feedback process because onCreate returns before assigning it. Every static
   * user checks for null and then does nothing.
   */
  private static FastHandler mainThreadHandler;
  // If a background sync is cancelled for inactivity while it's in progress, it's resumed once
  // the app is activated again.
  private static boolean resumeSyncWhenActive;
  /**
   * Number of activities that reported themselves visible. addAndGet gives each caller the value
   * after its own change, even across threads.
   */
  private static AtomicInteger visibleActivitiesCounter = new AtomicInteger();

  /**
   * Runs 20 seconds after the last activity hides, unless removed first. It acts only outside
   * magazines mode and only when the pending sync is FULL_BACKGROUND. It stops any in-progress
   * sync and sets resumeSyncWhenActive so the next visible activity restores it.
   */
  private static Runnable cancelSyncRunnable = new Runnable() {
    @Override
    public void run() {
      SyncUtil syncUtil = DotsDepend.getInstance(SyncUtil.class);
      SyncManager syncManager = DotsDepend.getInstance(SyncManager.class);
      boolean isMagazines = DotsDepend.getInstance(AndroidUtil.class).isMagazines();
      if (!isMagazines && syncManager.getGlobalState().pendingSync ==
          SyncManager.PendingSync.FULL_BACKGROUND) {
        LOGD.i("Cancelling background sync now");
        syncUtil.cancelSync(true /* stopInProgressSync */, null);
        resumeSyncWhenActive = true;
      }
    }
  };

  private static void scheduleCancelBackgroundSync() {
    // mainThreadHandler is only set up in the main process.
    if (mainThreadHandler != null) {
      LOGD.i("Scheduling background sync cancel");
      // The same Runnable instance is posted each time, so removeCallbacks in
      // unscheduleCancelBackgroundSync can find and drop it.
      mainThreadHandler.postDelayed(cancelSyncRunnable, CANCEL_SYNC_IF_INACTIVE_DELAY_MS);
    }
  }

  private static void unscheduleCancelBackgroundSync() {
    if (mainThreadHandler != null) {
      LOGD.i("Unscheduling background sync cancel");
      mainThreadHandler.removeCallbacks(cancelSyncRunnable);
    }
    // Example: the cancel ran and set the flag. An activity then becomes visible, the count goes
    // from 0 to 1, and this block puts FULL_BACKGROUND back as the pending sync.
    if (resumeSyncWhenActive) {
      LOGD.i("Restoring cancelled background sync");
      resumeSyncWhenActive = false;
      SyncManager syncManager = DotsDepend.getInstance(SyncManager.class);
      syncManager.updateGlobalSyncState(new SyncManager.GlobalSyncStateUpdate().setPendingSync(
          SyncManager.PendingSync.FULL_BACKGROUND));
    }
  }

  @Override
  public void onCreate() {
    LOGD.ii("Starting up...");

    // The feedback process skips all of the initialization below.
    if (isRunningInFeedbackProcess()) {
      LOGD.ii("Running in feedback process, skip initialization");
      return;
    }

    mainThreadHandler = new FastHandler();

    DotsAsyncTask.init();

    LOGD.d("Setting dependencies...");
    // Placed before the getInstance calls below, which look up AndroidUtil, LocalPreferences and
    // others.
    DotsDepend.setApplication(this);

    LOGD.d("Creating application...");

    if (DotsDepend.getInstance(AndroidUtil.class).shouldUseCustomCrashDialog(
            DotsDepend.getInstance(LocalPreferences.class))) {
      LOGD.d("Setting custom uncaught exception handler...");
      Thread.setDefaultUncaughtExceptionHandler(new DotsUncaughtExceptionHandler(this));
    }

    LOGD.d("Starting services...");
    startServices();

    LOGD.d("Initializing caches...");
    AttachmentViewCacheManager.initCaches(this);
    DatabaseTableCacheBase.initTableCaches(this, false /* syncRelevant */);

    LOGD.d("Application is started");

    LOGD.d("Initializing c2dm...");
    // Because only a stored id skips this, registration is retried on every start until an id has
    // been saved.
    if (C2DMessaging.getRegistrationId(this) == null) {
      C2DMessaging.register(this);
    }
    LOGD.d("Done initializing c2dm...");

    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
      // On old platforms, create and destroy a WebView at app start.
      WebView webView = new WebView(this);
      webView.destroy();
    }

    super.onCreate();
  }

  private void startServices() {
    Intent intent = new Intent(this, DotsSyncService.class);
    startService(intent);
  }

  private boolean isRunningInFeedbackProcess() {
    return getCurrentProcessName().endsWith(":feedback");
  }

  /**
   * Finds this process's entry by pid among the running app processes. If none matches, "" is
   * returned, which does not end in ":feedback", so full setup runs.
   */
  private String getCurrentProcessName() {
    ActivityManager mgr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    int myPid = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo p : mgr.getRunningAppProcesses()) {
      if (p.pid == myPid) {
        return p.processName;
      }
    }
    return "";
  }

  /**
   * Sets whether an activity is visible to the user. Keeps a count to detect whether another
   * activity is visible after this activity pauses; if not, a cancel of the background sync is
   * scheduled.
   */
  public static void setVisible(boolean visible) {
    // Example: activity A shows (0→1, pending cancel removed). B shows (1→2, nothing). A hides
    // (2→1, nothing). B hides (1→0, cancel scheduled). Only a show that lands on 1 unschedules.
    int counter = visibleActivitiesCounter.addAndGet(visible ? 1 : -1);
    // A hide with no matching show throws IllegalStateException, after the counter has already
    // been decremented.
    Preconditions.checkState(counter >= 0);
    if (counter == 0) {
      scheduleCancelBackgroundSync();
    } else if (counter == 1 && visible) {
      unscheduleCancelBackgroundSync();
    }
  }

  public static boolean isVisible() {
    return visibleActivitiesCounter.get() > 0;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void enableStrictMode() {
    // Violations are only logged; the thread and VM keep running.
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
        .detectDiskReads()
        .detectDiskWrites()
        .detectNetwork()
        .penaltyLog()
        .build());
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
        .detectLeakedSqlLiteObjects()
        .detectLeakedClosableObjects()
        .penaltyLog()
        .build());
  }

  public static void postOnMainThread(Runnable runnable) {
    if (mainThreadHandler != null) { // only set in the main process
      mainThreadHandler.post(runnable);
    }
  }

  /**
   * Empties the database table caches, the bitmap and byte pools, and the attachment view caches.
   */
  public static void freeMemory() {
    LOGD.i("freeMemory");
    DatabaseTableCacheBase.clearAllCaches();
    freeNativeBodyMemory();
    AttachmentViewCacheManager.clearCaches();
  }

  /**
   * Touches only the bitmap and byte pools and leaves the other caches alone.
   */
  public static void freeNativeBodyMemory() {
    CachingBitmapPool.onLowMemory();
    BytePool.onLowMemory();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    freeMemory();
  }

  @TargetApi(14)
  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Fires for RUNNING_CRITICAL and every higher level, such as UI_HIDDEN and COMPLETE.
    // RUNNING_MODERATE and RUNNING_LOW leave caches untouched.
    if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
      freeMemory();
    }
  }

}
