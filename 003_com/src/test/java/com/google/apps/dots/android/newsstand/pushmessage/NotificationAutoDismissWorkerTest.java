package com.google.apps.dots.android.newsstand.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.pushmessage.handler.NotificationPushMessageUtil;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A push notification's scheduled dismissal, as the push handlers schedule it: the worker runs and
 * takes the notification off the tray, remembering it as recently dismissed.
 */
// Under the program's application (the worker reads the program's preferences), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class NotificationAutoDismissWorkerTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void scheduledDismissalTakesTheNotificationOffTheTray() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify("push-7".hashCode(), new Notification());
    Preferences prefs = NSInject.get(Preferences.class);

    NotificationPushMessageUtil.scheduleAutoDismissal$ar$objectUnboxing("push-7", 0, context);

    long deadline = System.currentTimeMillis() + 60_000;
    while (!prefs.global().getRecentDismissedNotificationIds().contains("push-7")
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    assertTrue(prefs.global().getRecentDismissedNotificationIds().contains("push-7"));
    assertEquals(0, shadowOf(manager).size());
  }
}
