package com.google.apps.dots.android.dotslib.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.feedback.FeedbackInformation;

import java.util.Map;

/**
 * Sends the report of a crash. The crashing process captures what it can and schedules this
 * activity, which runs after the process is gone and hands the report to the feedback mechanism.
 */
public class CrashReportActivity extends Activity {
  /** How long after the crash the report starts, leaving the crashing process time to exit. */
  private static final long DELAY_MS = 1000;

  /** Captures the crash and schedules its report. */
  public static void schedule(Context context, Throwable t, boolean dumpHprof) {
    Intent intent = new Intent(context, CrashReportActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    for (Map.Entry<String, String> extra :
        FeedbackInformation.capture(context, t, dumpHprof).entrySet()) {
      intent.putExtra(extra.getKey(), extra.getValue());
    }
    PendingIntent operation = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
        AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + DELAY_MS, operation);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DotsDepend.feedbackMechanism().sendCrashReport(new FeedbackInformation(this));
    finish();
  }
}
