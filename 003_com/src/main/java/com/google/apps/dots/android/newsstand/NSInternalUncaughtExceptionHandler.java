package com.google.apps.dots.android.newsstand;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.activity.CrashReportActivity;

/**
 * The process's uncaught-exception handler in builds with the internal crash report on: logs the
 * exception, schedules the crash report screen (which asks whether to report) to open once this
 * process is gone, then hands the exception to the handler that was the default before this one.
 */
public final class NSInternalUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
  private static final Logd LOGD = Logd.get(NSInternalUncaughtExceptionHandler.class);

  /** How long after the crash the report screen opens, leaving the crashing process time to exit. */
  private static final long REPORT_DELAY_MS = 1000;

  private final Context context;
  private final Thread.UncaughtExceptionHandler priorDefault;

  public NSInternalUncaughtExceptionHandler(Context context) {
    this.context = context;
    // Captured at construction, so this is built before it is installed as the default.
    this.priorDefault = Thread.getDefaultUncaughtExceptionHandler();
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    boolean isMainThread = Looper.getMainLooper().getThread().equals(thread);
    LOGD.e(ex, "UncaughtException on %s%s", thread.getName(), isMainThread ? " (main thread)" : "");
    if (!ActivityManager.isUserAMonkey()) {
      Intent intent =
          new Intent(context, CrashReportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      PendingIntent operation = PendingIntent.getActivity(context, 0, intent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
          AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + REPORT_DELAY_MS, operation);
    }
    if (priorDefault != null) {
      priorDefault.uncaughtException(thread, ex);
    }
  }
}
