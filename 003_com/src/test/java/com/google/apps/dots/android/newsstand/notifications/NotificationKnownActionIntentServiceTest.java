/*
 * Checks that the known-action service is declared, and that an intent naming system notification
 * 42 to dismiss removes that notification and leaves notification 7. The extra carries the integer
 * ID as posted, with no string hashing. The test runs under the plain Application and clears no
 * injection maps afterwards.
 */
package com.google.apps.dots.android.newsstand.notifications;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push notification's action button starts the declared service, which first dismisses the
 * notification it came from.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationKnownActionIntentServiceTest {
  @Test
  public void actionDismissesItsNotification() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    assertNotNull(context.getPackageManager().getServiceInfo(
        new ComponentName(context, NotificationKnownActionIntentService.class), 0));
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Notification 7 is the control that must survive the dismissal.
    manager.notify(42, new Notification());
    manager.notify(7, new Notification());

    Intent intent = new Intent(context, NotificationKnownActionIntentService.class)
        .putExtra("NotificationKnownActionIntentService_systemNotificationIdToDismissExtraKey", 42);
    NotificationKnownActionIntentService service =
        Robolectric.buildService(NotificationKnownActionIntentService.class, intent).create().get();
    // Called directly on the test thread after create, so the dismissal is done before the
    // assertions run.
    service.onHandleIntent(intent);

    assertEquals(1, shadowOf(manager).size());
    assertNotNull(shadowOf(manager).getNotification(7));
  }
}
