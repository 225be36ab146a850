/*
 * Tests NSInternalUncaughtExceptionHandler and CrashReportActivity. The first test installs a
 * recording default handler, builds the handler and sends it one exception. It then restores the
 * saved default and checks that the scheduled alarm points at CrashReportActivity, and that
 * dismissing that activity's dialog finishes it. The second test cycles the activity through
 * pause, stop and restart and counts the dialogs shown.
 */
package com.google.apps.dots.android.newsstand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;


import com.google.apps.dots.android.newsstand.activity.CrashReportActivity;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * An uncaught exception schedules the crash report prompt and still reaches the prior default
 * handler; the prompt's activity ends when its dialog goes away.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NSInternalUncaughtExceptionHandlerTest {

  @Test
  public void schedulesTheCrashPromptAndHandsOn() {
    Application context = RuntimeEnvironment.getApplication();
    Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    Throwable[] seen = new Throwable[1];
    // The recording default is installed before the handler under test is built, and the check
    // passes only if that very throwable reaches it.
    Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> seen[0] = ex);
    try {
      NSInternalUncaughtExceptionHandler handler = new NSInternalUncaughtExceptionHandler(context);
      RuntimeException crash = new RuntimeException("crash");
      handler.uncaughtException(Thread.currentThread(), crash);
      assertSame(crash, seen[0]);
    } finally {
      // Restoring in finally keeps the recording handler from leaking into later tests even when
      // an assertion fails.
      Thread.setDefaultUncaughtExceptionHandler(saved);
    }
    ShadowAlarmManager alarms =
        Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
    assertEquals(CrashReportActivity.class.getName(),
        Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

    CrashReportActivity activity = Robolectric.buildActivity(CrashReportActivity.class).setup().get();
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    prompt.dismiss();
    // Idling the main looper runs what the dismissal posted before the finishing check.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void theCrashPromptShowsOnceWhenItsActivityComesBack() {
    ActivityController<CrashReportActivity> controller =
        Robolectric.buildActivity(CrashReportActivity.class).setup();
    controller.pause().stop().restart().start().resume();

    // Exactly one dialog over the whole cycle: coming back to the foreground must not show the
    // prompt a second time.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }
}
