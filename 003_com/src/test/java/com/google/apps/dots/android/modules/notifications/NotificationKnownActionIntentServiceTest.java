/*
 * Confirms the manifest declares NotificationKnownActionIntentService and posts two notifications.
 * It then builds the service with an intent naming one of them for dismissal and carrying the
 * show-less extras, and runs onHandleIntent by hand. Afterwards only the other notification is
 * still active.
 */
package com.google.apps.dots.android.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A push notification's "show less" button (NotificationPushMessageHandler's intent) reaches the
 * declared service, which dismisses the notification it came from.
 */
// Under the program's application (the service's Hilt base), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class NotificationKnownActionIntentServiceTest {

  /**
   * Both provider maps are emptied so later tests do not find this sandbox's bindings.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void showLessDismissesItsNotification() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    assertNotNull(context.getPackageManager().getServiceInfo(
        new ComponentName(context, NotificationKnownActionIntentService.class), 0));
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Two notifications are posted so the check can show that only the one named in the intent is
    // cancelled.
    manager.notify(42, new Notification());
    manager.notify(7, new Notification());

    // The extra keys are the literal strings the service reads; 42 names the notification to
    // dismiss.
    Intent intent = new Intent(context, NotificationKnownActionIntentService.class)
        .putExtra("NotificationKnownActionIntentService_systemNotificationIdToDismissExtraKey", 42)
        .putExtra("hasShowLessBundleExtraKey", true)
        .putExtra("showLessBundleExtraAppId", "app-1");
    // create() runs onCreate, so the service is set up before onHandleIntent is called directly.
    NotificationKnownActionIntentService service =
        Robolectric.buildService(NotificationKnownActionIntentService.class, intent).create().get();
    service.onHandleIntent(intent);

    // The shadow counts active notifications: one remains, and it is 7.
    assertEquals(1, shadowOf(manager).size());
    assertNotNull(shadowOf(manager).getNotification(7));
  }
}
