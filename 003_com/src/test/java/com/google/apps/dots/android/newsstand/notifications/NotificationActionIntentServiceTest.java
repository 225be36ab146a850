/*
 * Checks that the notification action service is declared in the manifest, and that an intent
 * carrying a notification ID, a dismiss flag and an action type removes only the matching
 * notification. The tray holds that notification, posted under the hash of its string ID, plus an
 * unrelated one under 7. After the service handles the intent, only the one under 7 remains.
 */
package com.google.apps.dots.android.newsstand.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A push notification's dismiss button (the intent NotificationPushMessageHandler builds for it)
 * reaches the declared service, which takes that notification off the tray.
 */
// Under the program's application (the service's Hilt base), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class NotificationActionIntentServiceTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void dismissIntentTakesTheNotificationOffTheTray() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    assertNotNull(context.getPackageManager().getServiceInfo(
        new ComponentName(context, NotificationActionIntentService.class), 0));
    // Only the current account is set here; the account is not added to the device's accounts.
    NSInject.get(Preferences.class)
        .global()
        .setCurrentAccount(new Account("reader@example.com", "com.google"));
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // The system ID is the string ID's hashCode, the same mapping the service must apply to find
    // this notification from the extra.
    manager.notify("notification-5".hashCode(), new Notification());
    manager.notify(7, new Notification());

    Intent intent = new Intent(context, NotificationActionIntentService.class)
        .putExtra("NotificationActionService_notificationIdExtraKey", "notification-5")
        .putExtra("NotificationActionService_shouldDismissNotificationExtraKey", true)
        .putExtra("NotificationActionService_NotificationActionTypeToUploadKey", 2);
    NotificationActionIntentService service =
        Robolectric.buildService(NotificationActionIntentService.class, intent).create().get();
    // onHandleIntent is called directly, so the work runs on the test thread and there is no queue
    // to drain.
    service.onHandleIntent(intent);

    assertEquals(1, shadowOf(manager).size());
    assertNotNull(shadowOf(manager).getNotification(7));
  }
}
