/*
 * Schedules the upgrade task, then takes its tag and extras from the GcmNetworkManager's scheduled
 * list and calls onRunTask twice on one created service. The first run happens before
 * hasAppLaunched is set, and no notification appears. The second run happens after it is set: the
 * notification is posted and the seen flag is stored. The order matters because the seen flag
 * written by the second run is what makes allowUpgradeNotification return false at the end.
 */
package com.google.apps.dots.android.newsstand.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.app.NotificationManager;

import com.google.android.apps.magazines.R;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The upgrade notification's task: scheduled with GcmNetworkManager, run by its task service, it
 * shows the notification once, to a reader who used the app before.
 */
@RunWith(ProgramTestRunner.class)
public class UpgradeNotificationServiceTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theScheduledTaskNotifiesAFormerReaderOnce() {
    Application app = RuntimeEnvironment.getApplication();
    Preferences prefs = NSInject.get(Preferences.class);
    // A current account is needed because forCurrentAccount reads and writes that account's
    // preferences.
    prefs.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
    NotificationManager manager = app.getSystemService(NotificationManager.class);

    UpgradeNotificationService.schedule(app, true);
    // This takes the first scheduled task and relies on the schedule call above having added it.
    Task task = GcmNetworkManager.getInstance(app).getScheduledTasks().get(0);
    assertEquals(UpgradeNotificationService.class.getName(), task.getServiceName());
    // Only create() runs, so onRunTask is called directly rather than through the task service's
    // own dispatch.
    UpgradeNotificationService service =
        Robolectric.buildService(UpgradeNotificationService.class).create().get();

    // A reader new to the app is not notified.
    service.onRunTask(new TaskParams(task.getTag(), task.getExtras()));
    assertNull(shadowOf(manager).getNotification(R.id.upgradeNotification));

    prefs.forCurrentAccount().setBoolean$ar$ds("hasAppLaunched", true);
    assertEquals(
        GcmNetworkManager.RESULT_SUCCESS,
        service.onRunTask(new TaskParams(task.getTag(), task.getExtras())));
    assertNotNull(shadowOf(manager).getNotification(R.id.upgradeNotification));
    assertTrue(prefs.hasSeenUpgradeNotification());
    // Once the seen flag is set, the same argument that was passed to schedule now gives false,
    // which shows the notification is shown only once.
    assertFalse(UpgradeNotificationService.allowUpgradeNotification(true));
  }
}
