/*
 * Shows one notification through the system tray manager taken from the application's generated
 * Hilt component. It then reads the saved intent behind the notification's content PendingIntent
 * and starts an activity with it, as a tap would. Finally it waits for the GnpSdk to take the
 * notification off the tray, and fails if it is still there.
 */
package com.google.apps.dots.android.newsstand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.receiver.ThreadProcessingContext;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A notification shown through the application's component, when tapped, opens the app; the
 * callback the application registers at its start hands the click to the GnpSdk, which takes the
 * thread off the tray.
 */
@RunWith(host.ProgramTestRunner.class)
public class NotificationClickTest {
  @Test
  public void tappedNotification_leavesTheTray() throws Exception {
    NSApplication application = (NSApplication) RuntimeEnvironment.getApplication();
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl component =
        (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) application.generatedComponent();
    SystemTrayManager tray = (SystemTrayManager) component.systemTrayManagerImplProvider.get();
    ThreadProcessingContext processingContext =
        ThreadProcessingContext.builder().setNotificationTarget(NotificationTarget.device()).build();
    // TrayTestGraph.blocking hands the tray a callback c; the count check that follows relies on
    // the notification being posted by the time it returns.
    TrayTestGraph.blocking(
        c -> tray.showNotification(
            TrayTestGraph.thread("thread-1", 10L, "Match day", "Kick-off at 8"), processingContext, c));
    NotificationManager notificationManager = application.getSystemService(NotificationManager.class);
    assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
    Intent click =
        shadowOf(shadowOf(notificationManager).getAllNotifications().get(0).contentIntent).getSavedIntent();

    // Only create runs, so the click intent is handled without taking the activity further through
    // its lifecycle.
    Robolectric.buildActivity(Activity.class, click).create();

    // The GnpSdk handles the click on its own executor.
    for (int i = 0; i < 100 && !shadowOf(notificationManager).getAllNotifications().isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
  }
}
