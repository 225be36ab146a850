package com.google.apps.dots.android.newsstand.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.saved.SavedActivity;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The notification open trampoline, opened with the intent a notification's open intent makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class NotificationOpenTrampolineActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theNotificationsIntentRunsItsSubIntentAndFinishes() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // With the activity trampoline on, a notification's open intent names this activity and carries
    // the notification's content intent as its sub-intent (getBasicTrampolineOpenIntent).
    Intent content = new Intent(opener, SavedActivity.class);
    PendingIntent subIntent =
        PendingIntent.getActivity(opener, 0, content, PendingIntent.FLAG_IMMUTABLE);
    Intent intent =
        new Intent(opener, NotificationOpenTrampolineActivity.class)
            .putExtra(NotificationOpenTrampolineActivity.subIntentExtraKey, subIntent)
            .putExtra("NotificationActionService_notificationIdExtraKey", "notification-1")
            .putExtra("NotificationActionService_pushMessageIdExtraKey", "push-1");

    NotificationOpenTrampolineActivity activity =
        Robolectric.buildActivity(NotificationOpenTrampolineActivity.class, intent).setup().get();

    assertTrue(activity.isFinishing());
    assertEquals(
        SavedActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
