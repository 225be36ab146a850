/*
 * Sets up dependencies at startup and counts visible activities, which drives a visibility
 * broadcast and background sync. Activities report start and stop through setVisible. When the
 * count falls to zero, a delayed runnable may cancel a full background sync. When the count rises
 * back to one, any pending cancel is removed and a sync this class cancelled is requested again.
 * The main-thread handler exists only after onCreate in a non-feedback process; until then, and in
 * the ":feedback" process, posting and scheduling do nothing.
 */
package com.google.apps.dots.android.dotslib;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.webkit.WebView;

import com.google.android.gcm.GCMRegistrar;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.util.FastHandler;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Application base that sets up dependencies and tracks app-wide visibility and sync state.
 */
public abstract class DotsApplication extends Application {

  private static final Logd LOGD = Logd.get(DotsApplication.class);

  /**
   * Dots handler for posting runnables on the main thread.
   */
  private static FastHandler mainThreadHandler;

  /**
   * Number of visible activities.
   */
  private static AtomicInteger visibleActivitiesCounter = new AtomicInteger();
  /**
   * 20 * 1000 = 20000 ms with no visible activity before the background sync is cancelled.
   */
  private static final long CANCEL_SYNC_IF_INACTIVE_DELAY_MS = 20 * DateUtils.SECOND_IN_MILLIS;
  /**
   * Set only when cancelSyncRunnable really cancels a sync and cleared when that sync is requested
   * again, so only a sync stopped here is restored.
   */
  private static boolean resumeSyncWhenActive;

  /**
   * Stops background sync after a short delay when the app becomes inactive.
   */
  private static Runnable cancelSyncRunnable = new Runnable() {
    @Override
    public void run() {
      DotsDepend.syncManager();
      // Magazines builds never cancel an invisible sync; otherwise only a pending FULL_BACKGROUND
      // sync is cancelled, and any other pending state is left as it is.
      boolean disableCancelInvisibleSync = DotsDepend.isMagazines();
      if (!disableCancelInvisibleSync
          && DotsDepend.syncManager().getGlobalState().pendingSync == SyncManager.PendingSync.FULL_BACKGROUND) {
        LOGD.i("Cancelling background sync now");
        DotsDepend.syncUtil().cancelSync(true, null);
        resumeSyncWhenActive = true;
      }
    }
  };

  /**
   * Reads the counter when it runs, not when it is posted, so the "isVisible" extra reports the
   * state at that later moment.
   */
  private static Runnable visibilityRunnable = new Runnable() {
    @Override
    public void run() {
      Intent intent = new Intent("com.google.apps.dots.android.dotslib.action.APPLICATION_VISIBLE");
      intent.putExtra("isVisible", visibleActivitiesCounter.get() > 0);
      DotsDepend.appContext().sendBroadcast(intent);
    }
  };

  private static void scheduleCancelBackgroundSync() {
    if (mainThreadHandler != null) {
      LOGD.i("Scheduling background sync cancel");
      mainThreadHandler.postDelayed(cancelSyncRunnable, CANCEL_SYNC_IF_INACTIVE_DELAY_MS);
    }
  }

  private static void unscheduleCancelBackgroundSync() {
    if (mainThreadHandler != null) {
      // Remove any pending cancel.
      LOGD.i("Unscheduling background sync cancel");
      mainThreadHandler.removeCallbacks(cancelSyncRunnable);
    }
    if (resumeSyncWhenActive) {
      // If we cancelled the sync, resume it.
      LOGD.i("Restoring cancelled background sync");
      resumeSyncWhenActive = false;
      // Setting the pending sync back to FULL_BACKGROUND is how the cancelled sync gets requested
      // again.
      SyncManager syncManager = DotsDepend.syncManager();
      syncManager.updateGlobalSyncState(new SyncManager.GlobalSyncStateUpdate()
          .setPendingSync(SyncManager.PendingSync.FULL_BACKGROUND));
    }
  }

  @Override
  public void onCreate() {
    LOGD.ii("Starting up...");
    // The feedback process still runs setupDependencies, but it gets no handler, no GCM
    // registration and no strict mode.
    boolean isFeedbackProcess = isRunningInFeedbackProcess(this);
    // Check if this is CrashReport in a feedback process, if so skip initialization.
    if (!isFeedbackProcess && getResources().getBoolean(R.bool.enable_strict_mode_and_checker)) {
      enableStrictMode();
    }
    setupDependencies();
    if (isFeedbackProcess) {
      LOGD.ii("Running in feedback process, skip initialization");
    } else {
      mainThreadHandler = new FastHandler();
      registerGcm();

      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
        // Create and immediately destroy a WebView on old platform versions.
        WebView webView = new WebView(this);
        webView.destroy();
      }
      super.onCreate();
    }
  }

  /**
   * Scans the running processes for our pid; when none matches, the name is "" and this returns
   * false.
   */
  public static boolean isRunningInFeedbackProcess(Context context) {
    String processName = getCurrentProcessName(context);
    return processName.endsWith(":feedback");
  }

  public static String getCurrentProcessName(Context context) {
    // Find the running process whose pid matches ours.
    ActivityManager mgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    int myPid = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo p : mgr.getRunningAppProcesses()) {
      if (p.pid == myPid) {
        return p.processName;
      }
    }
    return "";
  }

  /**
   * Looks for our process name plus ":feedback", for example "app" becomes "app:feedback", and
   * returns true only if that process is at IMPORTANCE_FOREGROUND.
   */
  public static boolean isCrashReporterRunningInForeground(Context context) {
    final ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    String appProcessName = getCurrentProcessName(context);
    String crashReporterProcessName = appProcessName + ":feedback";
    final List<ActivityManager.RunningAppProcessInfo> procInfos =
        activityManager.getRunningAppProcesses();
    for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
      if (processInfo.processName.equals(crashReporterProcessName) &&
          processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        return true;
      }
    }
    return false;
  }

  /**
   * Calls must stay balanced, true in onStart and false in onStop, or checkState throws once the
   * count goes negative. Work happens only on edges. A starts: count 1, unschedule and broadcast.
   * B starts: count 2, nothing. A stops: count 1, nothing. B stops: count 0, schedule the cancel
   * and broadcast.
   */
  public static void setVisible(boolean visible) {
    int counter = visibleActivitiesCounter.addAndGet(visible ? 1 : -1);
    Preconditions.checkState(counter >= 0);
    if (counter == 0) {
      scheduleCancelBackgroundSync();
      postOnMainThread(visibilityRunnable);
    } else if (counter == 1 && visible) {
      unscheduleCancelBackgroundSync();
      postOnMainThread(visibilityRunnable);
    }
  }

  public static boolean isVisible() {
    return visibleActivitiesCounter.get() > 0;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void enableStrictMode() {
    // Applies only on API 11 and later; thread violations are logged and shown in a dialog, VM
    // violations are only logged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
          .detectAll()
          .penaltyLog()
          .penaltyDialog()
          .build());
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
          .detectAll()
          .penaltyLog()
          .build());
    }
  }

  public static void postOnMainThread(Runnable runnable) {
    if (mainThreadHandler != null) {
      mainThreadHandler.post(runnable);
    }
  }

  /**
   * The exception is thrown later on the main thread, not in the caller; checkNotNull fails at
   * once if the handler was never created.
   */
  public static void crash(final String message) {
    Preconditions.checkNotNull(mainThreadHandler);
    mainThreadHandler.post(new Runnable() {
      @Override
      public void run() {
        throw new IllegalStateException(message);
      }
    });
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    DotsDepend.clearCaches();
  }

  @Override
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // RUNNING_CRITICAL and every higher level, such as UI_HIDDEN and the background levels, clear
    // the caches; milder running levels do not.
    if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
      DotsDepend.clearCaches();
    }
  }

  protected abstract void setupDependencies();

  protected abstract boolean isMagazines();

  /**
   * Exceptions from checkDevice or checkManifest reach the outer catch, so startup continues
   * without registration. The queued task registers only when no id is stored. A sender id still
   * equal to "MUST_OVERRIDE" fails checkState, and the inner catch absorbs that failure.
   */
  private void registerGcm() {
    try {
      if (ActivityManager.isUserAMonkey()) {
        return;
      }
      GCMRegistrar.checkDevice(this);
      GCMRegistrar.checkManifest(this);
      new QueueTask(DotsAsyncTask.Queue.NETWORK_API) {
        @Override
        protected void doInBackground() {
          try {
            String regId = GCMRegistrar.getRegistrationId(DotsApplication.this);
            if (Strings.isNullOrEmpty(regId)) {
              String gcmSenderId = getString(R.string.gcm_sender_id);
              Preconditions.checkState(!"MUST_OVERRIDE".equals(gcmSenderId));
              GCMRegistrar.register(DotsApplication.this, gcmSenderId);
            } else {
              LOGD.d("Already registered");
            }
            LOGD.d("Done initializing gcm...");
          } catch (Exception e) {
            // Swallow any registration failure.
          }
        }
      }.execute();
    } catch (Exception e) {
      // Swallow exception from any unexpected error.
    }
  }
}
