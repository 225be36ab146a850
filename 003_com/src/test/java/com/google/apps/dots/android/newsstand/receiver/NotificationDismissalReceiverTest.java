/*
 * Posts one notification, sends the dismissal receiver an explicit intent addressed to itself by
 * calling onReceive directly, and expects the manager to hold none afterwards. It runs under the
 * plain Application, not the program's, so none of the program's startup code is involved.
 */
package com.google.apps.dots.android.newsstand.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The new issue notification's delete intent reaches the declared receiver, which clears that notification. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationDismissalReceiverTest {
  @Test
  public void dismissalClearsTheNewIssueNotification() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // getReceiverInfo throws NameNotFoundException for a receiver the manifest does not declare,
    // so this fails before anything is posted.
    assertNotNull(context.getPackageManager().getReceiverInfo(
        new ComponentName(context, NotificationDismissalReceiver.class), 0));
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Starting from a count of one makes the later zero show a removal.
    manager.notify(1, new Notification());
    assertEquals(1, shadowOf(manager).size());

    // The intent NewIssueNotifications sets as the notification's delete intent.
    new NotificationDismissalReceiver().onReceive(
        context, new Intent(context, NotificationDismissalReceiver.class));

    assertEquals(0, shadowOf(manager).size());
  }
}
