/*
 * Sends an uncaught exception either to a crash report or to the default handler that was
 * installed when this one was constructed, so it must be built before it replaces that default. If
 * the crash-report resource is on and no monkey test is running, it schedules CrashReportActivity
 * unless the ":feedback" process is already in the foreground, and then exits with status 2.
 * Otherwise it delegates.
 */
package com.google.apps.dots.android.dotslib;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.google.apps.dots.android.dotslib.activity.CrashReportActivity;
import com.google.apps.dots.android.dotslib.util.Logd;

public class DotsUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

  private static final Logd LOGD = Logd.get(DotsUncaughtExceptionHandler.class);
  private final Context context;
  private final Thread.UncaughtExceptionHandler priorDefault;

  public DotsUncaughtExceptionHandler(Context context) {
    this.context = context;
    this.priorDefault = Thread.getDefaultUncaughtExceptionHandler();
  }

  /**
   * Schedules a crash report and exits when crash reporting is enabled; otherwise hands the
   * exception to the prior default handler.
   */
  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    boolean isMainThread = Looper.getMainLooper().getThread().equals(thread);
    LOGD.e(ex, "UncaughtException on %s%s", thread.getName(), isMainThread ? " (main thread)" : "");

    boolean crashReport = context.getResources().getBoolean(R.bool.crash_report_on_uncaught_exception)
        && !ActivityManager.isUserAMonkey();
    boolean dumpHprof = context.getResources().getBoolean(R.bool.dump_hprof_on_uncaught_exception);

    if (crashReport) {
      if (!DotsApplication.isCrashReporterRunningInForeground(context)) {
        CrashReportActivity.schedule(context, ex, dumpHprof);
      }
      System.exit(2);
    }
    // If not scheduled, fall through.
    LOGD.i("Calling prior default");
    priorDefault.uncaughtException(thread, ex);
  }

}
